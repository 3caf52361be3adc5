/*
 * Netty decoder that cuts each inbound frame into an IntelligentMattressProtocol and maps the
 * frame's serial number to its channel in ChannelMap. A frame is the two bytes 165 and 90, a
 * 10-byte serial number, a two-byte length written high byte first, and then length bytes made of
 * the command K and its data. Bytes that don't start a header are skipped one at a time. Each call
 * emits at most one frame, and ByteToMessageDecoder calls decode again for the bytes that are
 * left.
 */
package com.cyderen.das.socket.server;

import com.cyderen.common.util.ByteUtils;
import com.cyderen.das.socket.channel.ChannelMap;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.List;

public class PackageDecoder extends ByteToMessageDecoder {

    /**
     * 15 is the shortest frame: 2 header bytes, 10 serial bytes, 2 length bytes and 1 command
     * byte.
     */
    public final int BASE_LENGTH = 15;

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf buffer, List<Object> out) throws Exception {
        if (buffer.readableBytes() >= BASE_LENGTH) {
            //防止socket字节流攻击
            if (buffer.readableBytes() > 2048) {
                // Any backlog over 2048 bytes is dropped in full, including frames that are still
                // good.
                buffer.skipBytes(buffer.readableBytes());
                return;
            }
            do{
                // 记录包头开始的index
                int beginReader = buffer.readerIndex();
                // 标记初始读位置
                buffer.markReaderIndex();
                //读取头数据
                byte  headerByte1 = buffer.readByte();
                byte  headerByte2 = buffer.readByte();
                int header1 = Byte.valueOf(headerByte1).intValue() & 0xff;
                int header2 = Byte.valueOf(headerByte2).intValue() & 0xff;
                // 读到了协议的开始标志，结束while循环
                if (header1 == 165 && header2 == 90) {
                    //读取sn
                    byte[] snBytes = new byte[10];
                    buffer.readBytes(snBytes);
                    // Uses the platform default charset, so the serial key depends on the JVM's
                    // encoding.
                    String sn = new String(snBytes);
                    //维护channel
                    ChannelMap.addSn(sn, ctx.channel());
                    //读取数据体的长度
                    byte    lengthHByte = buffer.readByte();
                    byte    lengthLByte = buffer.readByte();
                    byte[] lengthBytes = new byte[2];
                    lengthBytes[0] = lengthHByte;
                    lengthBytes[1] = lengthLByte;
                    String lengthHex = ByteUtils.bytesToHexString(lengthBytes,0,2);
                    // The hex round trip reads the bytes as an unsigned big-endian value, so 0x01
                    // 0x02 gives "0102" and then 258, in the range 0 to 65535.
                    Integer length = Integer.parseInt(lengthHex,16);

                    // 数据体长度至少包含命令K，否则不是有效的包头，跳过第一个字节继续查找
                    if (length < 1) {
                        // Only a length of 0 gets here; going back to the mark and dropping one
                        // byte moves the header search forward by one.
                        buffer.resetReaderIndex();
                        buffer.readByte();
                        continue;
                    }

                    // 剩余长度小于包长度 还原读指针到包头开始局部，并结束
                    if (buffer.readableBytes() < length) {
                        // The channel was already registered under this serial above, but the
                        // frame is read again from its first byte once more data arrives.
                        buffer.readerIndex(beginReader);
                        break;
                    }

                    //读取命令K
                    byte  k = buffer.readByte();
                    //读取数据体，length-1是因为还包含k值
                    byte[] data = new byte[length-1];
                    // With a length of 5, one command byte is read here and then 4 data bytes.
                    buffer.readBytes(data);
                    IntelligentMattressProtocol protocol = new IntelligentMattressProtocol(sn,k,data);
                    out.add(protocol);
                    return;
                }else{
                    // 还原读指针到下一次有可能是包头开始的位置
                    buffer.resetReaderIndex();
                    // 跳过第一个字节
                    buffer.readByte();
                }
            }while (buffer.readableBytes() >= BASE_LENGTH);
        }
    }
}
