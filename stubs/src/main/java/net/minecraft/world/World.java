// Stand-in for the host: a world: blocks by position (air elsewhere), block entities, entities, time, weather and recipes.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World {
    public final boolean field_72995_K;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    private final RecipeManager recipeManager = new RecipeManager();
    public long gameTime;
    public long dayTime;
    public boolean raining;

    public World(boolean isRemote) { field_72995_K = isRemote; }
    public GameRules func_82736_K() { return gameRules; }
    public long func_82737_E() { return gameTime; }
    public BlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.func_176223_P()); }

    /**
     * Always stores the state and returns true; the game returns false when nothing changes.
     */
    public boolean func_175656_a(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        return true;
    }

    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }
    public RecipeManager func_199532_z() { return recipeManager; }
    /**
     * Day is just the first half of each 24000-tick cycle; the game decides by sky darkening.
     */
    public boolean func_72935_r() { return dayTime % 24000 < 12000; }
    public boolean func_72896_J() { return raining; }

    public boolean func_226660_f_(BlockPos pos) {
        return blocks.entrySet().stream().noneMatch(e -> e.getKey().x == pos.x && e.getKey().z == pos.z
                && e.getKey().y > pos.y && !e.getValue().func_196958_f());
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) { if (type.isInstance(entity) && entity.func_174813_aQ().intersects(box) && filter.test(type.cast(entity))) found.add(type.cast(entity)); }
        return found;
    }

    /**
     * Only records the sound; nothing is played and the other arguments are ignored.
     */
    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) { sounds.add(sound); }
}
