# Starts the stand-in server's console with part $1 (001, 002 or 003) of HeadLamp; build first with mvn package.
root=$(cd "$(dirname "$0")/.." && pwd)
exec java -cp "$root/stubs/target/classes:$root/stubs/target/lib/*:$root/$1_HeadLamp/target/classes" org.bukkit.craftbukkit.Main
