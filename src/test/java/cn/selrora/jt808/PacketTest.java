/*
 * Writes Packets into okio Buffers with Packet.Companion.writeTo and reads them back with
 * readFrom. It checks the header fields, that a payload holding the separator byte comes back
 * whole, that a bad check code is refused with CODE_CRC_ERROR, and that an oversized body raises
 * CODE_BODY_SIZE_ERROR before any byte is written.
 */
package cn.selrora.jt808;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.selrora.jt808.body.DataPacketBody;
import cn.selrora.jt808.body.HeartBeatPacketBody;
import cn.selrora.jt808.body.UplinkDataPacketBody;
import okio.Buffer;
import okio.ByteString;
import org.junit.Test;

/** The JT/T 808 frame codec: heartbeat and pass-through round trips, escaping and the checks on read. */
public class PacketTest {

    private static Buffer write(Packet packet) {
        Buffer buffer = new Buffer();
        Packet.Companion.writeTo(buffer, packet);
        return buffer;
    }

    @Test
    public void heartbeatRoundTrips() {
        // readFrom must give back the -1 as the packet index and the 7 as the serial number.
        Packet sent = new Packet(new HeartBeatPacketBody(), "13800138000", 0x0002,
                Packet.ENCRYPT_TYPE_NONE, 0, -1, 7);
        Buffer frame = write(sent);
        // 7e, 12 head bytes (id, flags, the phone as 6 BCD bytes with a leading 0, serial), check code, 7e
        assertEquals(15, frame.size());
        Packet read = Packet.Companion.readFrom(frame);
        assertEquals(0x0002, read.getMsgId());
        assertEquals("13800138000", read.getPhoneNumber());
        assertEquals(7, read.getSerialNumber());
        assertEquals(-1, read.getPacketIndex());
        assertTrue(read.getBody() instanceof HeartBeatPacketBody);
    }

    @Test
    public void passThroughEscapesSeparatorsAndRoundTrips() {
        // The payload puts 0x7e, the frame separator, and 0x7d among plain bytes; all of them must
        // come back unchanged after the round trip.
        byte[] data = {0x7e, 0x01, 0x7d, 0x02, 0x55};
        Packet sent = new Packet(new UplinkDataPacketBody(DataPacketBody.TYPE_CUSTOM_AUDIO, ByteString.of(data)),
                "13800138000", 0x0900, Packet.ENCRYPT_TYPE_NONE, 0, -1, 1);
        Buffer frame = write(sent);
        byte[] bytes = frame.snapshot().toByteArray();
        // The first and last bytes are the frame's own separators, so only the bytes between them
        // are checked.
        for (int i = 1; i < bytes.length - 1; i++) {
            assertTrue("no bare separator inside the frame", bytes[i] != 0x7e);
        }
        Packet read = Packet.Companion.readFrom(frame);
        assertEquals(0x0900, read.getMsgId());
        UplinkDataPacketBody body = (UplinkDataPacketBody) read.getBody();
        assertEquals(DataPacketBody.TYPE_CUSTOM_AUDIO, body.getType());
        assertArrayEquals(data, body.getData().toByteArray());
    }

    @Test
    public void readRejectsWrongCheckCodeAndOversizedBodyIsNotWritten() {
        byte[] bytes = write(new Packet(new HeartBeatPacketBody(), "13800138000", 0x0002,
                Packet.ENCRYPT_TYPE_NONE, 0, -1, 3)).snapshot().toByteArray();
        bytes[bytes.length - 2] ^= 0x01; // the check code, just before the closing 7e
        try {
            Packet.Companion.readFrom(new Buffer().write(bytes));
            fail("a frame with a wrong check code was read");
        } catch (Exception e) { // Kotlin declares no checked exceptions
            // The cast assumes readFrom throws a Jt808Exception; any other exception fails the
            // test with a ClassCastException.
            assertEquals(Jt808Exception.CODE_CRC_ERROR, ((Jt808Exception) e).getCode());
        }

        Buffer out = new Buffer();
        // A payload of exactly BODY_SIZE_MAX bytes is expected to be over the limit already.
        Packet tooBig = new Packet(new UplinkDataPacketBody(DataPacketBody.TYPE_GNSS, ByteString.of(new byte[Packet.BODY_SIZE_MAX])),
                "13800138000", 0x0900, Packet.ENCRYPT_TYPE_NONE, 0, -1, 4);
        try {
            Packet.Companion.writeTo(out, tooBig);
            fail("a body over the limit was written");
        } catch (Exception e) {
            assertEquals(Jt808Exception.CODE_BODY_SIZE_ERROR, ((Jt808Exception) e).getCode());
            // An empty out shows the size is checked before anything reaches the sink.
            assertEquals(0, out.size());
        }
    }
}
