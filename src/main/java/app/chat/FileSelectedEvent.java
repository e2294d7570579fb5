/*
 * Chat event typed "file_selected" that carries the selected files; the ArrayList passed in is
 * exposed as a List without copying.
 */
package app.chat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class FileSelectedEvent extends ChatEvent {
    public final List files;

    public FileSelectedEvent(Date date, ArrayList arrayList) {
        super("file_selected", date);
        this.files = arrayList;
    }
}
