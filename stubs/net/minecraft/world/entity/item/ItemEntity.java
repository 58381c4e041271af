// Stand-in of Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private static final int DEFAULT_PICKUP_DELAY = 10;

    private final ItemStack item;
    private int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(level);
        setPos(x, y, z);
        this.item = item;
    }

    public ItemStack getItem() { return item; }

    public void setDefaultPickUpDelay() { pickupDelay = DEFAULT_PICKUP_DELAY; }

    /**
     * The delay never counts down in this stub, unlike Minecraft.
     */
    public boolean hasPickUpDelay() { return pickupDelay > 0; }

}
