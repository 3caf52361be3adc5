/*
 * Hands each decoded frame to RequestHandlerProxy. A frame that fails is logged and the
 * connection stays open; a closed connection is removed from ChannelMap.
 */
package com.cyderen.das.socket.server;

import com.cyderen.das.socket.channel.ChannelMap;
import com.cyderen.das.socket.handler.RequestHandlerProxy;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IntelligentMattressServerHandler extends SimpleChannelInboundHandler<IntelligentMattressProtocol> {

    private static final Logger log = LoggerFactory.getLogger(IntelligentMattressServerHandler.class);

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, IntelligentMattressProtocol protocol) {
        try {
            // Exceptions are caught here so that one bad frame is only logged and never reaches
            // exceptionCaught, which would close the connection.
            RequestHandlerProxy.handle(protocol);
        } catch (Exception e) {
            // The command code is formatted as a Byte, so %02X prints a negative code as its
            // unsigned hex, for example 81 and not -7F.
            log.error(String.format("设备[%s]命令[%02X]处理失败", protocol.getSn(), protocol.getCommandCode()), e);
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // Every SN mapped to this channel is removed by identity before the event is passed on, so
        // that lookups return null for a device once it has gone.
        ChannelMap.removeChannel(ctx.channel());
        super.channelInactive(ctx);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        // Decoder and I/O errors close the connection, and the close then reaches channelInactive,
        // which clears ChannelMap.
        log.error("设备连接异常", cause);
        ctx.close();
    }
}
