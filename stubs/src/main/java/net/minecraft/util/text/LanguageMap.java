// Stand-in for the host: the loaded translations.
package net.minecraft.util.text;

import java.util.HashMap;
import java.util.Map;

public class LanguageMap {
    /**
     * Starts empty, so each key is missing until put.
     */
    private static final LanguageMap INSTANCE = new LanguageMap();
    private final Map<String, String> entries = new HashMap<>();

    public static LanguageMap func_74808_a() { return INSTANCE; }
    public boolean func_230506_b_(String key) { return entries.containsKey(key); }
    public String translate(String key) { return entries.getOrDefault(key, key); }
    public void put(String key, String value) { entries.put(key, value); }
}
