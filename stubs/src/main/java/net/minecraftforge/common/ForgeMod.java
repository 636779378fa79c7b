// Stand-in for the host: Forge's own registry entries, present before any mod loads.
package net.minecraftforge.common;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;

public class ForgeMod {
    private static final ResourceLocation REACH = new ResourceLocation("forge", "reach_distance");

    static {
        ForgeRegistries.ATTRIBUTES.register(new Attribute(5.0).setRegistryName(REACH));
    }

    public static final RegistryObject<Attribute> REACH_DISTANCE = new RegistryObject<>(REACH, ForgeRegistries.ATTRIBUTES);
}
