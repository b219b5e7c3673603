// Stand-in for ViaVersion's 1.9-to-1.8 protocol: a key for trackers and scheduled packets.
package com.viaversion.viaversion.protocols.protocol1_9to1_8;

public class Protocol1_9To1_8 {
}
