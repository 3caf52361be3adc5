/*
 * Stand-in for a smart mattress (or, with an SN starting "04", a toilet mat) that talks to das
 * over TCP (netty.port, 8090). It connects with the given SN, sends the frames named on the
 * command line (or typed on stdin, one line of commands at a time) and prints every frame the
 * server sends back. Single file, no build:
 *
 *   java stubs/mattress/MattressDevice.java [-h host] [-p port] SN command ...
 *
 * Commands (device -> server code in brackets, the table of RequestHandlerFactory):
 *   info[:FW[:MAC]]        device info [0x01]
 *   status                 device status [0x02], device and connection active
 *   cmdsta:N               command-receive status N [0x03]; 1 starts a waiting upgrade
 *   time                   time request [0x04]; the server answers 0x84
 *   body:HR:BR:MOTION:BED[:COUNT[:SECONDS[:CAL]]]
 *                          body signs [0x07]: heart rate, breath rate, motion (0-5), bed
 *                          (1 on, 2 off), sent COUNT times every SECONDS; CAL = heart-rate
 *                          calibration value
 *   bed:N                  bed status [0x0B]: 1 on bed, 2 off bed
 *   upgrade[:CHUNK]        the upgrade dialogue: command-receive 1, wait for 0x86, data-info ack
 *                          [0x06] with CHUNK bytes a packet (default 1024), acks [0x08] 0 / 3 for
 *                          each packet, and ack 1 (success) after the last one
 *   wait:SECONDS           stay connected, printing what the server sends (e.g. /device/* pushes)
 *
 * Frame, both ways: A5 5A | SN (10 ASCII) | length (2, = 1 + data) | K | data | XOR check byte.
 */
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class MattressDevice {

    static String sn;
    static OutputStream out;
    static final BlockingQueue<byte[]> received = new LinkedBlockingQueue<>();

    public static void main(String[] args) throws Exception {
        String host = "localhost";
        int port = 8090;
        int i = 0;
        for (; i < args.length && args[i].startsWith("-"); i += 2) {
            if (args[i].equals("-h")) host = args[i + 1];
            else port = Integer.parseInt(args[i + 1]);
        }
        if (i >= args.length) {
            System.err.println("usage: java MattressDevice.java [-h host] [-p port] SN command ...");
            System.exit(2);
        }
        sn = args[i++];
        try (Socket socket = new Socket(host, port)) {
            out = socket.getOutputStream();
            Thread reader = new Thread(() -> read(socket));
            reader.setDaemon(true);
            reader.start();
            System.out.println("connected to " + host + ":" + port + " as " + sn);
            if (i < args.length) {
                for (; i < args.length; i++) run(args[i]);
                Thread.sleep(1000);
            } else {
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
                for (String line; (line = in.readLine()) != null; ) {
                    for (String command : line.trim().split("\\s+")) if (!command.isEmpty()) run(command);
                }
            }
        }
    }

    static void run(String command) throws Exception {
        String[] a = command.split(":");
        switch (a[0]) {
            case "info": send(0x01, info(a.length > 1 ? a[1] : "1.0.3", a.length > 2 ? a[2] : "A1B2C3D4E5F6")); break;
            case "status": send(0x02, new byte[] {1, 1}); break;
            case "cmdsta": send(0x03, new byte[] {(byte) Integer.parseInt(a[1])}); break;
            case "time": send(0x04, seconds(8)); break;
            case "bed": {
                byte[] data = Arrays.copyOf(seconds(8), 9);
                data[8] = (byte) Integer.parseInt(a[1]);
                send(0x0B, data);
                break;
            }
            case "body": {
                int count = a.length > 5 ? Integer.parseInt(a[5]) : 1;
                int every = a.length > 6 ? Integer.parseInt(a[6]) : 5;
                int cal = a.length > 7 ? Integer.parseInt(a[7]) : 0;
                for (int n = 0; n < count; n++) {
                    if (n > 0) Thread.sleep(every * 1000L);
                    byte[] data = new byte[16];
                    data[0] = (byte) (n >> 8);
                    data[1] = (byte) n;
                    System.arraycopy(seconds(8), 0, data, 2, 8);
                    data[10] = (byte) Integer.parseInt(a[4]);
                    data[11] = (byte) Integer.parseInt(a[1]);
                    data[12] = (byte) Integer.parseInt(a[2]);
                    data[13] = (byte) (cal >> 8);
                    data[14] = (byte) cal;
                    data[15] = (byte) Integer.parseInt(a[3]);
                    send(0x07, data);
                }
                break;
            }
            case "upgrade": upgrade(a.length > 1 ? Integer.parseInt(a[1]) : 1024); break;
            case "wait": Thread.sleep(Integer.parseInt(a[1]) * 1000L); break;
            default: System.out.println("unknown command " + command);
        }
    }

    static void upgrade(int chunk) throws Exception {
        received.clear();
        send(0x03, new byte[] {1});
        byte[] request = next(0x86);
        if (request == null) {
            System.out.println("no 0x86 upgrade request came (no waiting device_upgrade_record?)");
            return;
        }
        int fwLength = ((request[15] & 0xff) << 24) | ((request[16] & 0xff) << 16) | ((request[17] & 0xff) << 8) | (request[18] & 0xff);
        int packets = (fwLength + chunk - 1) / chunk;
        send(0x06, new byte[] {(byte) (chunk >> 8), (byte) chunk});
        send(0x08, new byte[] {0, 0, 0});
        for (int id = 0; id < packets; id++) {
            byte[] packet = next(0x88);
            if (packet == null) {
                System.out.println("packet " + id + " did not come");
                return;
            }
            int next = id + 1;
            if (next < packets) send(0x08, new byte[] {3, (byte) (next >> 8), (byte) next});
        }
        send(0x08, new byte[] {1, 0, 0});
        System.out.println("upgrade: " + packets + " packets, " + fwLength + " bytes received");
    }

    static byte[] next(int code) throws InterruptedException {
        for (byte[] frame; (frame = received.poll(10, TimeUnit.SECONDS)) != null; ) {
            if ((frame[14] & 0xff) == code) return frame;
        }
        return null;
    }

    static byte[] info(String fw, String mac) {
        byte[] data = new byte[158];
        ascii(data, 0, fw, 8);
        ascii(data, 8, "2.1.0", 8);
        ascii(data, 16, "0.9.1", 8);
        ascii(data, 35, "127.0.0.1", 50);
        data[85] = 0x1F; // port 8090
        data[86] = (byte) 0x9A;
        data[87] = 9;
        ascii(data, 141, mac, 12);
        data[154] = 1;
        data[156] = 5;
        data[157] = 1;
        return data;
    }

    static void ascii(byte[] data, int offset, String text, int max) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(bytes, 0, data, offset, Math.min(bytes.length, max));
    }

    static byte[] seconds(int length) {
        long now = System.currentTimeMillis() / 1000;
        byte[] data = new byte[length];
        for (int i = 0; i < length; i++) data[length - 1 - i] = (byte) (now >> (8 * i));
        return data;
    }

    static synchronized void send(int code, byte[] data) throws IOException {
        byte[] frame = new byte[16 + data.length];
        frame[0] = (byte) 0xA5;
        frame[1] = 0x5A;
        System.arraycopy(Arrays.copyOf(sn.getBytes(StandardCharsets.US_ASCII), 10), 0, frame, 2, 10);
        frame[12] = (byte) ((data.length + 1) >> 8);
        frame[13] = (byte) (data.length + 1);
        frame[14] = (byte) code;
        System.arraycopy(data, 0, frame, 15, data.length);
        for (int i = 0; i < frame.length - 1; i++) frame[frame.length - 1] ^= frame[i];
        out.write(frame);
        out.flush();
        System.out.printf(">> %02X %s%n", code, hex(data, 0, Math.min(data.length, 24)) + (data.length > 24 ? " ..." : ""));
    }

    static void read(Socket socket) {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                byte[] head = new byte[14];
                in.readFully(head, 0, 2);
                if ((head[0] & 0xff) != 0xA5 || head[1] != 0x5A) continue;
                in.readFully(head, 2, 12);
                int length = ((head[12] & 0xff) << 8) | (head[13] & 0xff);
                byte[] frame = Arrays.copyOf(head, 14 + length + 1);
                in.readFully(frame, 14, length + 1);
                print(frame);
                received.offer(frame);
            }
        } catch (IOException e) {
            System.out.println("connection closed");
        }
    }

    static void print(byte[] f) {
        int code = f[14] & 0xff;
        int n = f.length - 16;
        String text;
        switch (code) {
            case 0x83: case 0x84: {
                long t = 0;
                for (int i = 15; i < 23; i++) t = (t << 8) | (f[i] & 0xff);
                text = "time " + t + " = " + new Date(t * 1000);
                break;
            }
            case 0x86: text = String.format("upgrade request: length %d, version %d, type %d, bcc %02X",
                    int32(f, 15), int32(f, 19), f[23], f[24]); break;
            case 0x88: text = String.format("upgrade packet %d, %d bytes", ((f[15] & 0xff) << 8) | (f[16] & 0xff), n - 2); break;
            case 0x89: text = String.format("mode: raw %d, enable %d, body-sign every %ds, net bits %d", f[15], f[16], f[17], f[18]); break;
            case 0x8C: text = String.format("socket ip: default %s:%d, current %s:%d, set type %d",
                    str(f, 15, 50), port(f, 65), str(f, 68, 50), port(f, 118), f[121]); break;
            default: text = n == 0 ? "" : hex(f, 15, n);
        }
        System.out.printf("<< %02X sn %s %s%n", code, new String(f, 2, 10, StandardCharsets.US_ASCII), text);
    }

    static int int32(byte[] f, int i) {
        return ((f[i] & 0xff) << 24) | ((f[i + 1] & 0xff) << 16) | ((f[i + 2] & 0xff) << 8) | (f[i + 3] & 0xff);
    }

    static int port(byte[] f, int i) {
        return ((f[i] & 0xff) << 8) | (f[i + 1] & 0xff);
    }

    static String str(byte[] f, int i, int max) {
        int end = i;
        while (end < i + max && f[end] != 0) end++;
        return new String(f, i, end - i, StandardCharsets.US_ASCII);
    }

    static String hex(byte[] data, int offset, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = offset; i < offset + length; i++) sb.append(String.format("%02X ", data[i]));
        return sb.toString().trim();
    }
}
