package com.fentevik.motorcycle.ui.video.talkback

import java.util.concurrent.BlockingQueue

// Polls items out of a full queue until the new item fits
fun <T> BlockingQueue<T>.offerEnsureSuccessByPoll(
    item: T,
    onPoll: (T) -> Unit = { }
) {
    // Each failed offer drops the head item and passes it to onPoll.
    while (!offer(item)) {
        onPoll(poll())
    }
}
