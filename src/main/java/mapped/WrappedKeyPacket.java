/*
 * Carries a secret key and a verify token, each encrypted with a public key by CryptoUtil.encrypt
 * and sent as two byte arrays. The holder of the matching private key recovers them through
 * unwrapKey and getVerifyToken, which decrypt on every call instead of caching the result.
 * Dispatch goes through accept to onSwap on a PacketListener.
 */
package mapped;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.SecretKey;

public class WrappedKeyPacket implements Packet {
    /**
     * Both arrays start empty, not null, so write never passes null on an instance made with the
     * no-arg constructor.
     */
    private byte[] wrappedKey = new byte[0];
    private byte[] encryptedVerifyToken = new byte[0];

    public WrappedKeyPacket() {
        Entity[] entities = EntityCache.getEntities();
        if (!Entity.isFlagged()) {
            EntityCache.setEntities(new Entity[2]);
        }
    }

    public WrappedKeyPacket(SecretKey secretKey, PublicKey publicKey, byte[] verifyToken) {
        Entity[] entities = EntityCache.getEntities();
        // The secret key is wrapped from its encoded bytes, so unwrapKey has to rebuild a
        // SecretKey from those bytes.
        this.wrappedKey = CryptoUtil.encrypt(new Object[]{publicKey, secretKey.getEncoded()});
        this.encryptedVerifyToken = CryptoUtil.encrypt(new Object[]{publicKey, verifyToken});
        Entity.setFlagged(!Entity.isFlagged());
    }

    @Override
    public void read(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        this.wrappedKey = buf.readByteArray(new Object[0]);
        this.encryptedVerifyToken = buf.readByteArray(new Object[0]);
    }

    @Override
    public void write(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        buf.writeByteArray(new Object[]{this.wrappedKey});
        buf.writeByteArray(new Object[]{this.encryptedVerifyToken});
    }

    public void accept(Object[] os) {
        ((PacketListener) os[0]).onSwap(new Object[]{this});
    }

    public SecretKey unwrapKey(Object[] os) {
        PrivateKey privateKey = (PrivateKey) os[0];
        // Needs the private key that pairs with the public key used in the constructor; decryption
        // runs each time this is called.
        return CryptoUtil.decrypt(new Object[]{privateKey, this.wrappedKey});
    }

    public byte[] getVerifyToken(Object[] os) {
        PrivateKey privateKey = (PrivateKey) os[0];
        // Returns the decrypted bytes rather than the stored encrypted array.
        return CryptoUtil.decryptBytes(new Object[]{privateKey, this.encryptedVerifyToken});
    }

    @Override
    public void handle(Object[] os) {
        PacketListener listener = (PacketListener) os[0];
        this.accept(new Object[]{listener});
    }
}
