// Stand-in for the host: a message handler's context; work runs at once.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkEvent {
    public static class Context {
        public ServerPlayerEntity getSender() { return SimpleChannel.connectedAs; }
        public void enqueueWork(Runnable work) { work.run(); }
        public void setPacketHandled(boolean handled) {}
    }
}
