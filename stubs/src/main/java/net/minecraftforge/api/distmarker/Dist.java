// Stand-in for the host: the physical side: a client install or a dedicated server.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
