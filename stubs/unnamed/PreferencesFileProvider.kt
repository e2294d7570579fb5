// Stand-in for AndroidX DataStore's file storage of Preferences: reads and writes the values to the
// file the producer names (the int is the compiled lambda's switch id).
package unnamed

import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import v2.Preferences

class PreferencesFileProvider(private val produceFile: () -> File, kind: Int) {
    val file: File by lazy { produceFile() }

    fun read(): Preferences {
        if (!file.exists()) return Preferences()
        ObjectInputStream(file.inputStream().buffered()).use { input ->
            @Suppress("UNCHECKED_CAST")
            return Preferences(input.readObject() as Map<String, Any?>)
        }
    }

    fun write(value: Preferences) {
        file.parentFile?.mkdirs()
        val scratch = File(file.path + ".tmp")
        // Values are stored with Java object serialization, not the protocol buffer format of
        // DataStore's Preferences serializer.
        ObjectOutputStream(scratch.outputStream().buffered()).use { it.writeObject(HashMap(value.values)) }
        if (!scratch.renameTo(file)) {
            file.delete()
            scratch.renameTo(file)
        }
    }
}
