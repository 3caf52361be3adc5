/*
 * The TCP server the mattresses and toilet mats connect to. Each connection gets its own
 * PackageDecoder (bytes to frames), a byte[] encoder for the commands the services write, and the
 * handler that dispatches each frame. start binds the port and returns; the event loops keep
 * running on their own threads.
 */
package com.cyderen.das.socket.server;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.bytes.ByteArrayEncoder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IntelligentMattressServer {

    private static final Logger log = LoggerFactory.getLogger(IntelligentMattressServer.class);

    private int port;

    public IntelligentMattressServer(int port) {
        this.port = port;
    }

    public void start() throws Exception {
        NioEventLoopGroup bossGroup = new NioEventLoopGroup(1);
        NioEventLoopGroup workerGroup = new NioEventLoopGroup();
        ServerBootstrap bootstrap = new ServerBootstrap();
        bootstrap.group(bossGroup, workerGroup)
                .channel(NioServerSocketChannel.class)
                .childOption(ChannelOption.SO_KEEPALIVE, true)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new PackageDecoder(), new ByteArrayEncoder(),
                                new IntelligentMattressServerHandler());
                    }
                });
        try {
            bootstrap.bind(port).sync();
        } catch (Exception e) {
            bossGroup.shutdownGracefully();
            workerGroup.shutdownGracefully();
            throw e;
        }
        log.info("床垫服务已启动，端口:{}", port);
    }
}
