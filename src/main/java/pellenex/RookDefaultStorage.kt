/*
 * Each method returns an identifier that is generated once as a random UUID, written to its own
 * file in noBackupFilesDir, and read back from that file. The first successful read is kept in a
 * field, so later calls in the same process skip file access. Both methods are @Synchronized on
 * this one object, so their calls never interleave within the process. Any exception becomes a
 * failed Result, except cancellation, which is rethrown.
 */
package pellenex

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Lazily creates, persists (in the no-backup directory) and caches the installation identifiers.
 */

object RookDefaultStorage {
    /**
     * Caches for the two identifiers; each stays null until its getter first reads its file and is
     * never reset afterwards.
     */
    private var defaultInstallationId: String? = null
    private var rookInstallationId: String? = null


    @Synchronized
    fun getInstallationId(context: Context): Result<String> = try {
        Result.success(
            when (val storedId = defaultInstallationId) {
                null -> {
                    val defaultInstallationIdFile = File(context.noBackupFilesDir, "DEFAULT_INSTALLATION_ID")
                    // The file is written only when absent, so an existing identifier survives
                    // process restarts; the value is then read back from disk in both cases, so
                    // the returned string matches what is stored.
                    if (!defaultInstallationIdFile.exists()) {
                        FileOutputStream(defaultInstallationIdFile)
                            .apply {
                                write(UUID.randomUUID().toString().toByteArray())
                            }
                            .close()
                    }
                    val savedValue = RandomAccessFile(defaultInstallationIdFile, "r")
                    val content = ByteArray(savedValue.length().toInt())
                    savedValue.readFully(content)
                    savedValue.close()
                    String(content).also {
                        defaultInstallationId = it
                    }
                }
                else -> storedId
            }
        )
    } catch (e: UnknownHostException) {
        Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }
        Result.failure(e)
    }

    @Synchronized
    fun getRookInstallationId(context: Context): Result<String> = try {
        Result.success(
            when (val storedId = rookInstallationId) {
                null -> {
                    val rookInstallationIdFile = File(context.noBackupFilesDir, "ROOK_INSTALLATION_ID")
                    // Same scheme as getInstallationId but with a separate file and cache, so the
                    // two identifiers are generated and stored independently.
                    if (!rookInstallationIdFile.exists()) {
                        FileOutputStream(rookInstallationIdFile)
                            .apply {
                                write(UUID.randomUUID().toString().toByteArray())
                            }
                            .close()
                    }
                    val savedValue = RandomAccessFile(rookInstallationIdFile, "r")
                    val content = ByteArray(savedValue.length().toInt())
                    savedValue.readFully(content)
                    savedValue.close()
                    String(content).also {
                        rookInstallationId = it
                    }
                }
                else -> storedId
            }
        )
    } catch (e: UnknownHostException) {
        Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }
        Result.failure(e)
    }

}
