package stubs

import java.io.File
import java.net.Socket

/**
 * Starts the stand-in of the app's server (stubs/server.py) on the port of the setting api_base_url,
 * once per test JVM, on a fresh state file; [state] reads that file.
 */
object LocalServer {
    const val PORT = 18080
    // one server per test JVM: the test classes of each Robolectric sandbox get their own copy of this object
    val stateFile: File = File(System.getProperty("stubs.state")
        ?: File.createTempFile("stubs-state", ".json").apply { delete() }.path.also { System.setProperty("stubs.state", it) })
    private var process: Process? = null

    @Synchronized
    fun start() {
        if (process?.isAlive == true || System.getProperty("stubs.started") != null) return
        val script = stubFile("server.py")
        process = ProcessBuilder("python3", script.path, "--port", "$PORT", "--data", stateFile.path)
            .redirectErrorStream(true).redirectOutput(File(stateFile.path + ".log")).start()
        Runtime.getRuntime().addShutdownHook(Thread { process?.destroy() })
        repeat(100) {
            check(process!!.isAlive) { "the local server did not start: is port $PORT taken?" }
            if (runCatching { Socket("localhost", PORT).close() }.isSuccess) return System.setProperty("stubs.started", "yes").let {}
            Thread.sleep(100)
        }
        error("the local server did not start")
    }

    /** A file of stubs/, from the project's folder or a module's. */
    fun stubFile(path: String): File = listOf(File("stubs/$path"), File("../stubs/$path")).first { it.exists() }

    fun state(): String = stateFile.readText()

    /** Replaces one top-level entry of the server's state. */
    fun put(key: String, json: String) = update { it.put(key, org.json.JSONTokener(json).nextValue()) }

    /**
     * Edits the server's state as [change] does, under the lock that the server takes for each request (the lock file
     * beside the state): a request that reads the state before the edit and writes it after cannot undo the edit.
     */
    fun update(change: (org.json.JSONObject) -> Unit) {
        java.io.RandomAccessFile(stateFile.path + ".lock", "rw").channel.use { channel ->
            channel.lock().use {
                val state = org.json.JSONObject(stateFile.readText())
                change(state)
                // written whole, then moved in place, as the server writes it: neither side reads a half-written file
                val next = File(stateFile.path + ".put").apply { writeText(state.toString()) }
                java.nio.file.Files.move(next.toPath(), stateFile.toPath(), java.nio.file.StandardCopyOption.ATOMIC_MOVE)
            }
        }
    }
}
