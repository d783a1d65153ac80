/*
 * Parses a block of text headers from a stream, one "key:value" line at a time until an empty
 * line, into a map that callers read by key. readLine fills a caller-supplied byte buffer up to a
 * newline and decodes it as UTF-8, so the buffer size caps the length of one line.
 */
package com.car.control.net;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class Request2
{
    int count = 0;

    Map<String, String> headers = new HashMap();

    /**
     * Stops at the first empty line; a line without a colon throws RuntimeException. A later
     * duplicate key overwrites an earlier one. Splitting at the first colon only, "TIPS:a:b"
     * stores key "TIPS" with value "a:b", and whitespace after the colon stays in the value.
     */
    static Request2 parse(InputStream input, byte[] buffer)
            throws IOException
    {
        Request2 bs = new Request2();
        Map<String, String> hs = bs.headers;
        String line = null;
        while (!(line = readLine(input, buffer)).equals(""))
        {
            String[] items = line.split(":", 2);
            if (items.length != 2) {
                throw new RuntimeException("Bad header line:" + line);
            }
            Log.d("NetRequest", items[0] + "=" + items[1]);
            hs.put(items[0], items[1]);
        }

        return bs;
    }


    /**
     * Reads bytes up to '\n' (byte 10) and returns them without it; a '\r' before it is kept. End
     * of stream before a newline throws IOException even if bytes were read.
     */
    static final String readLine(InputStream input, byte[] buffer)
            throws IOException
    {
        int i = 0;
        try
        {
            int j;

            while (((j = input.read()) != -1) && (j != 10))
            {
                buffer[i] = ((byte)j);i++;
            }

            if (j == -1) {

                Log.d("NetRequest","throw exception");

                throw new IOException("socket error");
            }
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            // A line longer than the buffer overruns the index; the whole buffer is logged and the
            // error rethrown.
            Log.w("NetRequest", "Header length is too large:" + e + "\r\n" + new String(buffer, 0, buffer.length, "UTF-8"));
            throw e;
        }
        // Decoding after the whole line is read keeps multibyte UTF-8 characters intact.
        return new String(buffer, 0, i, "UTF-8");
    }

    /**
     * Keys match exactly as received, including case.
     */
    public String getHeader(String key, String defaultValue)
    {
        String value = this.headers.get(key);
        return value == null ? defaultValue : value;
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer(256);
        for (Map.Entry<String, String> set : this.headers.entrySet()) {
            buffer.append(set.getKey() + ":" + set.getValue() + "\n");
        }
        return buffer.toString();
    }
}
