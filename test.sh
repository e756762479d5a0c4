# Builds HeadLamp, then plays each session NNN_HeadLamp/src/test/sessions/NAME.txt on the stand-in server's console
# in a fresh folder; what it prints, then the config.yml it leaves, must match the session's "> " lines.
root=$(cd "$(dirname "$0")" && pwd)
cd "$root" || exit 1
build=$(mvn -q package 2>&1) || { echo "$build"; exit 1; }
passed=0
failed=0
for session in */src/test/sessions/*.txt; do
	[ -f "$session" ] || continue
	tmp=$(mktemp -d)
	mkdir "$tmp/run"
	if [ -f "${session%.txt}.yml" ]; then
		mkdir -p "$tmp/run/plugins/HeadLamp"
		cp "${session%.txt}.yml" "$tmp/run/plugins/HeadLamp/config.yml"
	fi
	grep '^> ' "$session" | cut -c3- > "$tmp/expected"
	(cd "$tmp/run" && grep -v '^> ' "$root/$session" | sh "$root/stubs/server.sh" "${session%%_*}" 2>&1; cat plugins/HeadLamp/config.yml 2>/dev/null) > "$tmp/printed"
	if diff "$tmp/expected" "$tmp/printed" > "$tmp/diff"; then
		passed=$((passed + 1))
	else
		failed=$((failed + 1))
		echo "FAILED $session"
		cat "$tmp/diff"
	fi
	rm -rf "$tmp"
done
echo "$passed passed, $failed failed"
[ "$failed" -eq 0 ]
