/*
 * Netty inbound stage that decrypts each ByteBuf. decode forwards to decodeInternal, which hands
 * the context and buffer to a CipherHandler and adds the result to the output list for the next
 * handler.
 */
package mapped;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.ShortBufferException;

public class CipherDecoder extends MessageToMessageDecoder<ByteBuf>
{
    /**
     * Built once from the constructor's Cipher, so every buffer this decoder receives goes through
     * that same cipher instance.
     */
    private final CipherHandler decryptor;
    
    public CipherDecoder(final Cipher cipher) {
        super();
        this.decryptor = new CipherHandler(cipher);
    }
    
    protected void decodeInternal(final Object... array) throws ShortBufferException, Exception {
        final ChannelHandlerContext channelHandlerContext = (ChannelHandlerContext)array[0];
        final ByteBuf byteBuf = (ByteBuf)array[1];
        final List<Object> list = (List<Object>)array[2];
        list.add(this.decryptor.decipher(channelHandlerContext, byteBuf));
    }

    @Override
    protected void decode(final ChannelHandlerContext channelHandlerContext, final ByteBuf byteBuf, final List list) throws Exception {
        this.decodeInternal(channelHandlerContext, byteBuf, list);
    }
}
