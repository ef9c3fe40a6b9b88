/* Stand-in for the Spigot 1.8.8 server's org.bukkit.configuration.file.YamlConfiguration: only what KnockDown calls, not the real server. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

/**
 * Reads and writes the values with SnakeYAML. A Location is written as a map of its world's name,
 * x, y, z, yaw and pitch, and such a map is read back as a Location.
 */
public class YamlConfiguration extends FileConfiguration {
	private static final Set<String> LOCATION_KEYS = new HashSet<>(Arrays.asList("world", "x", "y", "z", "yaw", "pitch"));

	/** Empty where the file is missing; a file that can't be read is printed and left out. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try {
				config.load(file);
			} catch (IOException | InvalidConfigurationException e) {
				// Bukkit reports a failed load through its server logger; this stub prints the
				// stack trace to System.err instead.
				e.printStackTrace();
			}
		}
		return config;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void load(File file) throws IOException, InvalidConfigurationException {
		try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			Object loaded = new Yaml().load(reader);
			root = loaded instanceof Map ? (Map<String, Object>) fromYaml(loaded) : new LinkedHashMap<String, Object>();
		} catch (YAMLException e) {
			throw new InvalidConfigurationException(e);
		}
	}

	@Override
	public void save(File file) throws IOException {
		if (file.getParentFile() != null) file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(toYaml(root), writer);
		}
	}

	private static Object toYaml(Object value) {
		if (value instanceof Location) {
			Location location = (Location) value;
			Map<String, Object> map = new LinkedHashMap<>();
			map.put("world", location.getWorld().getName());
			map.put("x", location.getX());
			map.put("y", location.getY());
			map.put("z", location.getZ());
			map.put("yaw", (double) location.getYaw());
			map.put("pitch", (double) location.getPitch());
			return map;
		}
		if (!(value instanceof Map)) return value;
		Map<Object, Object> map = new LinkedHashMap<>();
		for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) map.put(entry.getKey(), toYaml(entry.getValue()));
		return map;
	}

	private static Object fromYaml(Object value) {
		if (!(value instanceof Map)) return value;
		Map<?, ?> map = (Map<?, ?>) value;
		// Bukkit marks serialized objects with a "==" key naming their class; this stub tags
		// nothing and treats any map with exactly these six keys as a Location.
		if (map.keySet().equals(LOCATION_KEYS)) {
			return new Location(new World((String) map.get("world")), number(map, "x"), number(map, "y"), number(map, "z"),
					(float) number(map, "yaw"), (float) number(map, "pitch"));
		}
		Map<String, Object> section = new LinkedHashMap<>();
		for (Map.Entry<?, ?> entry : map.entrySet()) section.put(String.valueOf(entry.getKey()), fromYaml(entry.getValue()));
		return section;
	}

	private static double number(Map<?, ?> map, String key) {
		return ((Number) map.get(key)).doubleValue();
	}
}
