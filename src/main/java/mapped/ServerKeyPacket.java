/*
 * Carries a server name, a public key and a verify token. The key travels as its encoded byte
 * array and is rebuilt by CryptoUtil.parsePublicKey on read, while the token travels as a raw byte
 * array. Dispatch differs from most packets here: handle casts to InventoryListener and accept
 * calls onHealthUpdate.
 */
package mapped;

import java.io.IOException;
import java.security.PublicKey;

public class ServerKeyPacket implements Packet {
    private String serverName;
    private PublicKey publicKey;
    private byte[] verifyToken;

    public ServerKeyPacket() {
    }

    public ServerKeyPacket(String serverId, PublicKey publicKey, byte[] verifyToken) {
        this.serverName = serverId;
        this.publicKey = publicKey;
        // The token array is stored by reference, not copied.
        this.verifyToken = verifyToken;
    }

    @Override
    public void read(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        // The server name is read with a length limit of 20.
        this.serverName = buf.readString(new Object[]{20});
        this.publicKey = CryptoUtil.parsePublicKey(new Object[]{buf.readByteArray(new Object[0])});
        this.verifyToken = buf.readByteArray(new Object[0]);
    }

    @Override
    public void write(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        buf.writeString(new Object[]{this.serverName});
        // getEncoded gives the key's standard java.security encoding; read expects bytes that
        // parsePublicKey can turn back into a key.
        buf.writeByteArray(new Object[]{this.publicKey.getEncoded()});
        buf.writeByteArray(new Object[]{this.verifyToken});
    }

    public void accept(Object[] os) {
        ((InventoryListener) os[0]).onHealthUpdate(new Object[]{this});
    }

    public String getServerName(Object[] os) {
        return this.serverName;
    }

    public PublicKey getPublicKey(Object[] os) {
        return this.publicKey;
    }

    public byte[] getVerifyToken(Object[] os) {
        return this.verifyToken;
    }

    @Override
    public void handle(Object[] os) {
        InventoryListener listener = (InventoryListener) os[0];
        this.accept(new Object[]{listener});
    }
}
