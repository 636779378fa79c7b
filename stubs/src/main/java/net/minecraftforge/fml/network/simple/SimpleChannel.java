// Stand-in for the host: a channel; the client's messages are handled as from its player on the server.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
    public static ServerPlayerEntity connectedAs;
    private final Map<Class<?>, BiConsumer<?, Supplier<NetworkEvent.Context>>> handlers = new HashMap<>();

    /**
     * Index, encoder and decoder are ignored; the message object reaches the handler without being
     * encoded.
     */
    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, Object> encoder, Function<Object, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) { handlers.put(type, handler); }

    @SuppressWarnings("unchecked")
    public <MSG> void sendToServer(MSG message) { ((BiConsumer<MSG, Supplier<NetworkEvent.Context>>) handlers.get(message.getClass())).accept(message, NetworkEvent.Context::new); }
}
