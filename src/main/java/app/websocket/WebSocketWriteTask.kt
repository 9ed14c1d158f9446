/*
 * Calls writeOneFrame once per run. Returning -1 ends rescheduling when that call returns false or
 * throws an IOException, which also fails the socket; returning 0 asks the task queue to run it
 * again at once.
 */
package app.websocket

import java.io.IOException
import okhttp3.internal.concurrent.Task
import okhttp3.internal.ws.RealWebSocket

class WebSocketWriteTask(val socket: RealWebSocket) : Task("${socket.name} writer") {
    override fun runOnce(): Long {
        try {
            if (!socket.writeOneFrame()) return -1L
        } catch (e: IOException) {
            socket.failWebSocket(e, null)
            return -1L
        }

        return 0L
    }
}
