// Stand-in for Minecraft's Text: a translation key and its arguments, resolved from assets/<namespace>/lang/en_us.json.
package net.minecraft;

import com.google.gson.Gson;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    private static final Map<String, Map<?, ?>> LANGUAGES = new HashMap<>();
    private final String key;
    private final Object[] args;

    public class_2561(String key, Object... args) { this.key = key; this.args = args; }

    public static class_2561 method_43471(String key) { return new class_2561(key); }

    public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, args); }

    public String getString() {
        // Looks the key up only in the language file named by its first dot segment, where
        // Minecraft searches one merged language table.
        Object value = LANGUAGES.computeIfAbsent(key.split("\\.")[0], class_2561::load).get(key);
        return value == null ? key : String.format((String) value, args);
    }

    private static Map<?, ?> load(String namespace) {
        InputStream in = class_2561.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
    }

    @Override
    public String toString() { return getString(); }
}
