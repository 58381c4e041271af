// Stand-in of Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final Abilities abilities = new Abilities();

    protected Player(Level level) { super(level); }

    public ItemCooldowns getCooldowns() { return cooldowns; }

    public Abilities getAbilities() { return abilities; }

    /** The real game sends the abilities to the client here; the stand-in shares them. */
    public void onUpdateAbilities() {}

    public abstract boolean isCreative();

    public abstract boolean isSpectator();

    public abstract void displayClientMessage(Component message, boolean actionBar);

    /**
     * Fixed here; the real player's eye height changes with pose, such as crouching.
     */
    @Override
    public float getEyeHeight() { return 1.62f; }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
    }
}
