/*
 * Runs a TCP client on two threads: an output thread connects to the configured address, starts an
 * input thread, then writes queued messages, while the input thread parses header blocks with
 * Request2 and turns REQ, TIPS and RESULT headers into Callback2 calls. The outQueue list is both
 * the queue and the monitor guarding the stopped flag and the socket. quit, or either thread
 * ending, sets stopped, wakes the sender and closes the socket, which also ends the other thread.
 */
package com.car.control.net;

import android.util.Log;

import com.car.common.place.PlaceInfo;
import com.car.control.util.NetworkListener;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedList;

public class SocketClient
{
    /**
     * Static, so failed attempts are counted across all instances; reset to 0 on success or after
     * giving up.
     */
    static private int connectTimeoutCount = 0;

    private final StringBuffer buffer = new StringBuffer(256);

    private Socket socket;

    /**
     * Set only by quit or closeAll; once true, both threads' loops end.
     */
    boolean stopped;

    NetworkListener.ConnectionConfig config;

    OutputStream output;

    InputStream input;

    /**
     * Pending outgoing messages; also the lock and wait/notify monitor for stopped and socket.
     */
    private LinkedList<String> outQueue = new LinkedList<String>();

    Callback2 listener;

    /**
     * Called from main-thread.
     * @param config
     * @param cb
     */
    public SocketClient(NetworkListener.ConnectionConfig config, Callback2 cb)
    {
        // Only stores config and callback; nothing connects until start.
        this.config = config;
        this.listener = cb;



    }



    /**
     * Runs on the output thread and retries once per second. Example: with the counter at 9, one
     * more failure makes it 10, which is not below 10, so it quits and reports onConnectFailed.
     */
    private void connect()
    {
        /**
         * Retry connecting to the server until stopped or too many attempts have failed
         */
        while (!stopped)
        {
            try
            {
                Socket s = new Socket(this.config.address, this.config.port);
                // Checking stopped under the lock closes a socket that finished connecting after
                // quit ran, instead of keeping it.
                synchronized (this.outQueue)
                {
                    if (this.stopped)
                    {
                        s.close();
                        break;
                    }
                    this.socket = s;
                }
                s.setTcpNoDelay(true);
                this.output = s.getOutputStream();
                this.input = new BufferedInputStream(s.getInputStream());
                connectTimeoutCount = 0;
                break;
            }
            catch (Exception e)
            {
                connectTimeoutCount++;
                Log.d("NetClientImpl", "Connect to "  + this.config.address + ":" + this.config.port + " failed:" + e.toString() + " sConnectTimeOut = "+ connectTimeoutCount);
                if(connectTimeoutCount < 10) {
                    try {
                        Thread.sleep(1*1000);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    continue;
                }

                // Setting stopped here makes the output thread skip starting the input thread and
                // the send loop.
                quit();
                connectTimeoutCount = 0;
                if(listener != null){
                    listener.onConnectFailed();
                }

                return ;
            }
        }
        ;

        if (!stopped)
        {
            Log.d("NetClientImpl", "Connect to server ok:" + this.config.name);
        }
        else
        {
            Log.d("NetClientImpl", "Connect to server stopped:" + this.config.name);
        }
    }



    /**
     * Blocks on outQueue until a message arrives or stopped is set; quit and closeAll call
     * notifyAll to wake it. Each message is written as UTF-8 bytes and flushed at once.
     */
    void sendMessages() throws IOException
    {
        byte[] buffer = new byte[1];
        buffer[0] = ((byte)'\n');
        String message = null;
        while (true)
        {
            synchronized (this.outQueue)
            {
                // The condition is re-checked after every wake-up, so a wake with an empty queue
                // just waits again.
                while ((!this.stopped) && (null == (message = this.outQueue.poll())))
                {
                    try
                    {
                        this.outQueue.wait();
                    } catch (InterruptedException e) {}
                }
                ;
            }
            ;
            // A stop takes priority over any message just taken; quit also clears the queue.
            if (this.stopped) {
                break;
            }

            Log.d("NetClientImpl", "-------------Reply-------------\n" + message);
            this.output.write(message.getBytes("UTF-8"));
            this.output.flush();
        };
    }

    /**
     * Called from IN-thread.
     * @throws IOException
     */
    void receiveRequests() throws IOException
    {
        // Each header line has to fit in 8192 bytes.
        byte[] buffer = new byte[8192];
        Request2 request = null;
        // parse returns a request or throws, so this loop ends only by an exception, such as the
        // IOException raised when the socket closes.
        while (null != (request = Request2.parse(this.input, buffer)))
        {

            Log.d("NetClientImpl", "----------Request----------\n" + request);
            // REQ selects one control callback and unknown values are ignored; QUIT stops the
            // client before notifying.
            String s = request.getHeader("REQ", "");
            if (s.length() > 0)
            {
                if (s.equals("QUIT"))
                {
                    quit();
                    if(listener != null){
                        listener.onQuit();
                    }
                }
                else if(s.equals("START")){
                    if(listener != null){
                        listener.onStart();
                    }
                }else if(s.equals("BEGIN")){
                    if(listener != null){
                        listener.onBegin();
                    }
                }else if(s.equals("END")){
                    if(listener != null){
                        listener.onEnd();
                    }
                }
                else if(s.equals("PROGRESS_SHOW")){
                    listener.onProgressVisibility(true);
                }else if(s.equals("PROGRESS_UNSHOW")){
                    listener.onProgressVisibility(false);
                }
            }

            // TIPS and RESULT are read independently of REQ, so one header block can trigger
            // several callbacks.
            String tips = request.getHeader("TIPS", "");
            if(tips.length() > 0){
                if(listener != null){
                    listener.onTips(tips);
                }
            }

            // RESULT holds an item count and ITEM0, ITEM1, ... the encoded places. Example: RESULT
            // 2 with ITEM0 and ITEM1 yields two PlaceInfo entries; if ITEM1 is absent the list
            // stops at one. A non-numeric count throws NumberFormatException, ending the input
            // thread.
            String result = request.getHeader("RESULT", "");

            if(result.length() > 0){
                ArrayList<PlaceInfo> placeInfoArrayList = new ArrayList<>();

                int itemCount = Integer.valueOf(result);
                for(int i = 0; i < itemCount; i++){
                    String src = request.getHeader("ITEM"+i, "");

                    if(src.length() <= 0){
                        break;
                    }

                    PlaceInfo placeInfo = PlaceInfo.parse(src);

                    placeInfoArrayList.add(placeInfo);
                }

                if(listener != null){
                    listener.onResult(placeInfoArrayList);
                }
            }
        };

    }

    /**
     * Called from both IN-thread and OUT-thread.
     */
    public void quit()
    {
        Log.d("NetClientImpl", "askExit ...");

        // The early return skips repeat work; stopped is set again under the lock. Closing the
        // socket makes a pending read on the input thread fail, which ends that thread.
        if (this.stopped) {
            return;
        }

        synchronized (this.outQueue)
        {
            this.stopped = true;
            this.outQueue.clear();
            this.outQueue.notifyAll();
            try
            {
                if ((null != this.socket) && (!this.socket.isClosed()))
                {
                    this.socket.close();
                    this.socket = null;
                }
            }
            catch (Exception e)
            {
                Log.w("NetClientImpl", "Exception:", e);
            }
        }
        ;
    }

    /**
     * Called from both IN-thread and OUT-thread when they exit.
     */
    void closeAll()
    {
        // Returns at once if quit already ran; the streams are then closed only with the socket,
        // which closes them too.
        if (this.stopped) {
            return;
        }

        synchronized (this.outQueue)
        {
            this.stopped = true;
            this.outQueue.clear();
            outQueue.notifyAll();
            try
            {
                // Streams close before the socket; an exception from any close skips the rest of
                // this block.
                this.input.close();
                this.output.close();
                if ((null != this.socket) && (!this.socket.isClosed()))
                {
                    this.socket.close();
                    this.socket = null;
                }
            }
            catch (Exception e)
            {
                Log.w("NetClientImpl", "Exception:", e);
            }
        }
        ;
    }

    /**
     * Start the network work.
     */
    public void start()
    {
        // Only the output thread starts here; it starts the input thread after connecting.
        new OutputThread().start();
    }

    /**
     * Out-Thread: connect server and send message to the network.
     */
    final class OutputThread extends Thread
    {
        public void run()
        {
            try
            {
                // Blocks until connected, stopped or given up.
                connect();
                if (!stopped) {
                    new SocketClient.InputThread().start();
                }
                while (!stopped) {
                    sendMessages();
                }

            }
            catch (IOException e)
            {
                // IO errors after a stop come from the closed socket and are not logged.
                if (!stopped) {
                    Log.w("NetClientImpl", "Run error:", e);
                }

            }
            catch (Exception e)
            {
                Log.w("NetClientImpl", "Run error:", e);
            }
            finally
            {
                Log.d("NetClientImpl", "OutThread exited.");
                // Stopping here also ends the input thread, whose read fails on the closed socket.
                closeAll();
            }
        }
    }

    /**
     * In-Thread: Read the network and handle the request.
     */
    final class InputThread extends Thread
    {
        /**
         * Note: do not create connection, only receive requests from socket.
         */
        public void run()
        {
            try
            {
                receiveRequests();
            }
            catch (IOException e)
            {
                if (!stopped) {
                    Log.w("NetClientImpl", "Input IO error:", e);
                }

            }
            catch (Exception e)
            {
                Log.w("NetClientImpl", "Input error:", e);
            }
            finally
            {
                Log.d("NetClientImpl", "InThread exited.");
                // Whichever thread exits first closes everything; the other finds stopped set and
                // returns.
                closeAll();
            }
        }
    }

    /**
     * Server events; all come from the input thread except onConnectFailed, which comes from the
     * output thread.
     */
    public interface Callback2{
        public void onTips(String tips);
        public void onResult(ArrayList<PlaceInfo> placeInfoArrayList);
        public void onProgressVisibility(boolean isShow);

        public void onStart();
        public void onQuit();
        public void onConnectFailed();
        public void onBegin();
        public void onEnd();
    }
}
