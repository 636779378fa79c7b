// Stand-in for the host: an entity's attribute: its base value plus its modifiers.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new HashMap<>();

    public ModifiableAttributeInstance(Attribute attribute) { this.attribute = attribute; }
    public AttributeModifier func_111127_a(UUID id) { return modifiers.get(id); }
    public void func_188479_b(UUID id) { modifiers.remove(id); }
    public void func_233767_b_(AttributeModifier modifier) { if (modifiers.putIfAbsent(modifier.id, modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!"); }
    /**
     * Sums the modifiers onto the base without the host's clamp to the attribute's range.
     */
    public double getValue() { return attribute.defaultValue + modifiers.values().stream().mapToDouble(AttributeModifier::func_111164_d).sum(); }
}
