// Stand-in for the Bukkit server: the old settings file API.
package org.bukkit.util.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.configuration.file.FileConfiguration;

public class Configuration extends FileConfiguration {
	private final File file;

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		try {
			if (file.exists()) {
				load(file);
			}
		} catch (IOException e) {
			// A read error is thrown here, unlike Bukkit's Configuration, which swallowed it and
			// started with empty settings.
			throw new UncheckedIOException(e);
		}
	}

	public boolean save() {
		try {
			save(file);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public Object getProperty(String path) {
		return get(path);
	}

	public void setProperty(String path, Object value) {
		set(path, value);
	}
}
