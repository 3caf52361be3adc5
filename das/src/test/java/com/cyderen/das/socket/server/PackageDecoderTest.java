/*
 * The frame rules of the mattress protocol: frames split over several reads, frames glued
 * together with the device's check bytes and noise between them, a false header, and the layout
 * of the frames the server sends.
 */
package com.cyderen.das.socket.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.cyderen.das.DasTestBase;
import com.cyderen.das.socket.channel.ChannelMap;

import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;

import java.util.Arrays;

import org.junit.Test;

/**
 * Each test feeds bytes into an EmbeddedChannel running PackageDecoder with writeInbound, and
 * takes the decoded IntelligentMattressProtocol objects out with readInbound.
 */
public class PackageDecoderTest {

	private final EmbeddedChannel channel = new EmbeddedChannel(new PackageDecoder());

	private void write(byte[] bytes, int from, int to) {
		channel.writeInbound(Unpooled.wrappedBuffer(Arrays.copyOfRange(bytes, from, to)));
	}

	private void assertFrame(String sn, int code, byte[] content) {
		IntelligentMattressProtocol protocol = channel.readInbound();
		assertEquals(sn, protocol.getSn());
		assertEquals((byte) code, protocol.getCommandCode());
		assertArrayEquals(content, protocol.getContent());
	}

	@Test
	public void aFrameSplitOverReadsIsDecodedOnceComplete() {
		byte[] frame = DasTestBase.frame("0100010008", 0x02, (byte) 1, (byte) 0);
		// The first cut falls inside the serial number and the second just after the command byte;
		// nothing comes out until the last piece brings the data and the check byte.
		write(frame, 0, 7);
		write(frame, 7, 15);
		assertNull(channel.readInbound());
		write(frame, 15, frame.length);
		assertFrame("0100010008", 0x02, new byte[] { 1, 0 });
		// Decoding also registers the channel in ChannelMap under the frame's serial number.
		assertSame(channel, ChannelMap.getChannelBySn("0100010008"));
	}

	@Test
	public void gluedFramesWithNoiseAndAFalseHeaderAreEachDecoded() {
		byte[] first = DasTestBase.frame("0100010008", 0x04, new byte[8]);
		byte[] second = DasTestBase.frame("0400010001", 0x0B, new byte[] { 0, 0, 0, 0, 0, 0, 0, 9, 2 });
		// a header whose length is 0 is no frame
		byte[] falseHeader = Arrays.copyOf(DasTestBase.frame("0100010008", 0x01), 14);
		// Byte 13 is the low byte of the length. A frame with no data has length 1, for its
		// command byte, so this header claims 0.
		falseHeader[13] = 0;
		byte[] all = new byte[3 + first.length + falseHeader.length + second.length];
		all[0] = 0x22;
		// A lone 0xA5 between two noise bytes comes before the first frame, so a single 0xA5 must
		// not start a frame.
		all[1] = (byte) 0xA5;
		all[2] = 0x22;
		System.arraycopy(first, 0, all, 3, first.length);
		System.arraycopy(falseHeader, 0, all, 3 + first.length, falseHeader.length);
		System.arraycopy(second, 0, all, 3 + first.length + falseHeader.length, second.length);
		write(all, 0, all.length);
		assertFrame("0100010008", 0x04, new byte[8]);
		assertFrame("0400010001", 0x0B, new byte[] { 0, 0, 0, 0, 0, 0, 0, 9, 2 });
		// Nothing is left after the two frames.
		assertNull(channel.readInbound());
	}

	@Test
	public void serverFramesCarryLengthCommandDataAndCheckByte() {
		// 8 data bytes give length 9 and 24 bytes in all: 2 header bytes, 10 serial bytes, 2
		// length bytes, the command, 8 data bytes and the check byte.
		byte[] frame = new IntelligentMattressProtocol("0100010008", (byte) 0x84, new byte[] { 0, 0, 0, 0, 0x5F, 0, 0, 1 }).toSerReqBytes();
		assertEquals(24, frame.length);
		assertArrayEquals(new byte[] { (byte) 0xA5, 0x5A, '0', '1', '0', '0', '0', '1', '0', '0', '0', '8', 0, 9, (byte) 0x84 },
				Arrays.copyOf(frame, 15));
		// The last byte is the XOR of every byte before it, the two header bytes included.
		byte check = 0;
		for (int i = 0; i < frame.length - 1; i++) {
			check ^= frame[i];
		}
		assertEquals(check, frame[23]);
	}
}
