// Stand-in of Minecraft.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    /** Stand-in record: the action-bar messages sent to this player, oldest first. */
    public final List<Component> actionBar = new ArrayList<>();
    private GameType gameMode = GameType.SURVIVAL;

    public ServerPlayer(ServerLevel level) { super(level); }

    public ServerLevel serverLevel() { return (ServerLevel) level(); }

    /**
     * Always true here; vanilla returns false when the mode is already set.
     */
    public boolean setGameMode(GameType mode) {
        gameMode = mode;
        getAbilities().mayfly = mode != GameType.SURVIVAL;
        getAbilities().flying = mode == GameType.SPECTATOR;
        onUpdateAbilities();
        return true;
    }

    @Override
    public boolean isCreative() { return gameMode == GameType.CREATIVE; }

    @Override
    public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }

    @Override
    public void displayClientMessage(Component message, boolean actionBar) {
        // Chat-line messages are dropped here.
        if (actionBar) {
            this.actionBar.add(message);
        }
    }
}
