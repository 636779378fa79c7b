// Stand-in for the host: a modifier of an attribute, known by its UUID.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    public final UUID id;
    private final double amount;

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.amount = amount;
    }

    public double func_111164_d() { return amount; }
    public enum Operation { ADDITION }
}
