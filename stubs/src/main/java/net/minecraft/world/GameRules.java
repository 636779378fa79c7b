// Stand-in for the host: the world's game rules.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final RuleKey field_223600_c = new RuleKey();
    private final Map<RuleKey, Boolean> values = new HashMap<>();

    /**
     * Any rule not set reads false here, not the game's default for that rule.
     */
    public boolean func_223586_b(RuleKey key) { return values.getOrDefault(key, false); }
    public void set(RuleKey key, boolean value) { values.put(key, value); }

    public static final class RuleKey {
    }
}
