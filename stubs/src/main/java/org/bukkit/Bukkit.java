// Stand-in of the Bukkit API (the host): block data in its text form, e.g. oak_stairs[facing=west,half=bottom].
// Each property is named by its getter and setter (getFacing: facing); each face of a MultipleFacing is one too.
package org.bukkit;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.bukkit.block.data.BlockData;

public final class Bukkit {
    private Bukkit() {
    }

    /** Block data of the material named before '[', each property not given in the brackets at its default. */
    public static BlockData createBlockData(String text) {
        String[] parts = text.split("[\\[\\]]");
        // The name must be bare, unlike Bukkit, which also takes a minecraft: prefix.
        Material material = Material.valueOf(parts[0].toUpperCase());
        Map<String, String> properties = new TreeMap<>();
        for (Method method : material.blockData().getMethods()) {
            Class<?> type = method.getReturnType();
            if (method.getDeclaringClass() != BlockData.class && method.getParameterCount() == 0) {
                // Each default is the first enum constant or false, whereas Bukkit takes the
                // block's default state.
                properties.put(property(method), type.isEnum() ? lower(type.getEnumConstants()[0]) : "false");
            }
        }
        for (int i = 1; i < parts.length; i++) {
            for (String pair : parts[i].split(",")) {
                // A name that is not among the block's properties is kept here, while Bukkit
                // rejects it with IllegalArgumentException.
                properties.put(pair.split("=")[0].trim(), pair.split("=")[1].trim());
            }
        }
        return create(material, properties);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static BlockData create(Material material, Map<String, String> properties) {
        return (BlockData) Proxy.newProxyInstance(Bukkit.class.getClassLoader(), new Class<?>[] {material.blockData()},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getMaterial":
                            return material;
                        case "clone":
                            return create(material, new TreeMap<>(properties));
                        case "equals":
                            return args[0] instanceof BlockData && text(material, properties).equals(args[0].toString());
                        case "hashCode":
                            return text(material, properties).hashCode();
                        case "toString":
                        case "getAsString":
                            // The text lacks the minecraft: prefix that Bukkit's getAsString
                            // gives.
                            return text(material, properties);
                        case "hasFace":
                            return Boolean.valueOf(properties.get(lower(args[0])));
                        case "setFace":
                            properties.put(lower(args[0]), args[1].toString());
                            return null;
                        default:
                            break;
                    }
                    if (args != null) {
                        properties.put(property(method), lower(args[0]));
                        return null;
                    }
                    String value = properties.get(property(method));
                    Class type = method.getReturnType();
                    return type == boolean.class ? Boolean.valueOf(value) : Enum.valueOf(type, value.toUpperCase());
                });
    }

    private static String text(Material material, Map<String, String> properties) {
        return lower(material) + (properties.isEmpty() ? "" : properties.entrySet().stream()
                .map(String::valueOf).collect(Collectors.joining(",", "[", "]")));
    }

    private static String property(Method method) {
        return method.getName().replaceFirst("^(get|set|is)", "").toLowerCase();
    }

    private static String lower(Object value) {
        return value.toString().toLowerCase();
    }
}
