/*
 * Bundles several unrelated background jobs into one Callable whose integer id picks the job:
 * call() sends ids 0, 1 and 3 to runTask, 2 and 4 to sendCrashReports, 5 to an inline detector
 * run, 7 and 10 to readRows, and 6, 8, 9 and every other id to runInTransaction. Each helper
 * switches on the same id again. The id, target and argument therefore have to be built as a
 * matching trio, because each branch casts target and argument to the types it expects. All three
 * fields are final and set once in a constructor.
 */
package app.concurrent;

import A5.S_2;

import Ad.x_2;

import R6.j5_2;

import S6.M4_2;
import S6.N4_2;
import S6.V4_2;
import S6.W4_2;

import X3.A_2;
import X3.F_2;

import android.database.Cursor;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import e7.r_2;

import io.sentry.a1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import records.RecordDao;

import tormevan.rider.database.support.TypeData;

import s8.n_2;
import s8.p_2;

import settings.SettingEntry;
import settings.SettingsDatabase;

import supportitems.SupportItem;
import supportitems.SupportItemDao;

public final class BackgroundTask implements Callable {
    // selects which of the bundled tasks this instance runs
    public final int id;
    /**
     * Object the job acts on, cast per id: the settings database, a support-item or record DAO, a
     * u4.c_2 holder, an n_2 or p_2 instance, or the detector input for id 5.
     */
    public final Object target;
    /**
     * Per-job input, cast per id: a Runnable, a List of rows to insert, a String, a Boolean flag,
     * an F_2 query, a Y.d_2 value, or the detector task for id 5.
     */
    public final Object argument;

    /**
     * Nothing is validated here, so an id that does not match the runtime types of target or
     * argument only shows up as a ClassCastException when call() runs.
     */
    public BackgroundTask(int id, Object target, Object argument) {
        this.id = id;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Returns the shared x_2.a value after one write: id 6 inserts into the settings database, 8
     * into the support-item DAO, 9 executes a one-parameter statement, and every other id inserts
     * into the record DAO.
     */
    public final x_2 runInTransaction() {
        x_2 unit = x_2.a;
        int id = this.id;
        Object argument = this.argument;
        Object target = this.target;
        switch (id) {
            case 6:
                {
                    SettingsDatabase settingsDatabase = (SettingsDatabase) target;
                    A_2 database = settingsDatabase.database;
                    // The order is c() here, n() only if the insert returns normally, and k() in
                    // the finally either way; an exception from s(...) skips n() but still reaches
                    // k() before it propagates.
                    database.c();
                    try {
                        ((SettingsDatabase) target).insertAdapter.s((List) argument);
                        ((SettingsDatabase) target).database.n();
                    } finally {
                        database.k();
                    }
                    return unit;
                }
            case 8:
                {
                    SupportItemDao dao = (SupportItemDao) target;
                    A_2 database = dao.database;
                    // Same c, n, k ordering as case 6, against the DAO's own database field.
                    database.c();
                    try {
                        ((SupportItemDao) target).insertAdapter.s((List) argument);
                        ((SupportItemDao) target).database.n();
                    } finally {
                        database.k();
                    }
                    return unit;
                }
            case 9:
                {
                    SupportItemDao dao = (SupportItemDao) target;
                    m.d_2 statement = dao.statement;
                    // The compiled statement is taken before the database calls and handed back
                    // through m(compiled) in the outer finally, so it is returned even when c(),
                    // s() or k() throws.
                    b4.g_2 compiled = statement.d();
                    // The String argument is bound as the first parameter before anything
                    // executes.
                    compiled.p(1, (String) argument);
                    try {
                        ((SupportItemDao) target).database.c();
                        try {
                            compiled.s();
                            ((SupportItemDao) target).database.n();
                        } finally {
                            ((SupportItemDao) target).database.k();
                        }
                    } finally {
                        statement.m(compiled);
                    }
                    return unit;
                }
            default:
                {
                    // Every id other than 6, 8 and 9 lands here, so call() sends any unlisted id,
                    // for example 11, to the record DAO insert.
                    RecordDao dao = (RecordDao) target;
                    A_2 database = dao.database;
                    database.c();
                    try {
                        ((RecordDao) target).insertAdapter.s((List) argument);
                        ((RecordDao) target).database.n();
                    } finally {
                        database.k();
                    }
                    return unit;
                }
        }
    }

    /**
     * Id 2 either deletes or sends cached reports, depending on the Boolean argument; any other id
     * (4 via call()) delegates to p_2.a with the target and argument.
     */
    public final r_2 sendCrashReports() {
        int id = this.id;
        Object argument = this.argument;
        Object target = this.target;
        switch (id) {
            case 2:
                {
                    // The argument must be a non-null Boolean, since the negation below unboxes
                    // it.
                    Boolean send = (Boolean) argument;
                    r_2 task;
                    if (!send) {
                        // Level 2 is Log.VERBOSE, so the delete message appears only when verbose
                        // logging is enabled for that tag; the send path checks level 3,
                        // Log.DEBUG.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                        }
                        u4.c_2 source = (u4.c_2) target;
                        n_2 controller = (n_2) source.c;
                        S_2 filter = n_2.r;
                        // Only files in the g.b directory that the static filter n_2.r accepts are
                        // deleted here.
                        for (File file : (List<File>) x8.b_2.A(((File) controller.g.b).listFiles(filter))) {
                            file.delete();
                        }
                        // The listings of the store's three directories d, e and f are each passed
                        // to x8.a_2.a in turn.
                        x8.b_2 store = ((x8.a_2) ((n_2) source.c).m.b).b;
                        x8.a_2.a(x8.b_2.A(((File) store.d).listFiles()));
                        x8.a_2.a(x8.b_2.A(((File) store.e).listFiles()));
                        x8.a_2.a(x8.b_2.A(((File) store.f).listFiles()));
                        ((n_2) source.c).q.d(null);
                        // Both branches produce an r_2, so the caller gets a task to chain on
                        // whichever path ran.
                        task = j5_2.h(null);
                    } else {
                        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                        }
                        boolean booleanValue = send;
                        u4.c_2 source = (u4.c_2) target;
                        // Before sending, d(null) is called on the i field of the controller's b
                        // object. The work is then chained onto the Task in source.b, using the
                        // controller's e.a executor, which is also passed into the a1_2
                        // continuation.
                        z.c_2 dataCollection = ((n_2) source.c).b;
                        if (!booleanValue) {
                            throw new IllegalStateException("An invalid data collection token was used.");
                        }
                        ((e7.h_2) dataCollection.i).d(null);
                        Executor executor = (Executor) ((n_2) source.c).e.a;
                        task = ((Task) source.b).m(executor, new a1_2(15, this, executor));
                    }
                    return task;
                }
            default:
                return p_2.a((p_2) target, (Y.d_2) argument);
        }
    }

    /**
     * Runs the F_2 query in argument against the target's database and maps each row to an entity:
     * SettingEntry for id 7, SupportItem for every other id (10 via call()).
     */
    public final ArrayList readRows() {
        int id = this.id;
        Object argument = this.argument;
        Object target = this.target;
        switch (id) {
            case 7:
                {
                    Cursor cursor = R2.a_2.l0(((SettingsDatabase) target).database, (F_2) argument);
                    ArrayList list;
                    try {
                        // Column indexes are resolved by name once before the loop, so each row
                        // needs only positional reads.
                        int keyIndex = R2.a_2.S(cursor, "key");
                        int valueIndex = R2.a_2.S(cursor, "value");
                        // Sized from getCount() so the list does not grow as rows are added; a
                        // query with no rows yields an empty list, never null.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(keyIndex);
                            String value = cursor.getString(valueIndex);
                            list.add(new SettingEntry(key, value));
                        }
                    } finally {
                        // The finally closes the cursor even if a read or a constructor throws
                        // partway through the loop.
                        cursor.close();
                    }
                    return list;
                }
            default:
                {
                    Cursor cursor = R2.a_2.l0(((SupportItemDao) target).database, (F_2) argument);
                    ArrayList list;
                    try {
                        int idIndex = R2.a_2.S(cursor, "id");
                        int flowIndex = R2.a_2.S(cursor, "flow");
                        int titleIndex = R2.a_2.S(cursor, "title");
                        int iconIndex = R2.a_2.S(cursor, "icon");
                        int iconTintIndex = R2.a_2.S(cursor, "iconTint");
                        int typeIndex = R2.a_2.S(cursor, "type");
                        int dataIndex = R2.a_2.S(cursor, "data");
                        int languageIndex = R2.a_2.S(cursor, "language");
                        int createdAtIndex = R2.a_2.S(cursor, "createdAt");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int rowId = cursor.getInt(idIndex);
                            String flow = cursor.getString(flowIndex);
                            String title = cursor.getString(titleIndex);
                            String icon = cursor.getString(iconIndex);
                            String iconTint = cursor.getString(iconTintIndex);
                            String type = cursor.getString(typeIndex);
                            String json;
                            // Only the data column gets an isNull check, because a null there
                            // becomes a null TypeData instead of being parsed.
                            if (cursor.isNull(dataIndex)) {
                                json = null;
                            } else {
                                json = cursor.getString(dataIndex);
                            }
                            TypeData data;
                            if (json == null) {
                                data = null;
                            } else {
                                // Non-null JSON is converted through
                                // json.a(TypeData.class).a(json) on the DAO's converters; if that
                                // throws, the exception propagates after the finally has closed
                                // the cursor.
                                data = (TypeData) SupportItemDao.converters((SupportItemDao) target).json.a(TypeData.class).a(json);
                            }
                            String language = cursor.getString(languageIndex);
                            long createdAt = cursor.getLong(createdAtIndex);
                            list.add(new SupportItem(rowId, flow, title, icon, iconTint, type, data, language, createdAt));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
        }
    }

    /**
     * Returns null for ids 0, 1 and 3, the r_2 task for 2 and 4, the detector's List for 5, the
     * row list for 7 and 10, and x_2.a for every write.
     */
    @Override
    public final Object call() throws d9.a_2 {
        x_2 unit = x_2.a;
        switch (this.id) {
            case 0:
                runTask();
                return null;
            case 1:
                runTask();
                return null;
            case 2:
                return sendCrashReports();
            case 3:
                runTask();
                return null;
            case 4:
                return sendCrashReports();
            case 5:
                {
                    p9.c_2 detectorTask = (p9.c_2) argument;
                    o9.a_2 input = (o9.a_2) target;
                    HashMap instances = N4_2.f;
                    W4_2.n();
                    int flag = V4_2.a;
                    W4_2.n();
                    N4_2 tracker;
                    if (!Boolean.parseBoolean("")) {
                        tracker = M4_2.g;
                    } else {
                        HashMap trackers = N4_2.f;
                        if (trackers.get("detectorTaskWithResource#run") == null) {
                            trackers.put("detectorTaskWithResource#run", new N4_2("detectorTaskWithResource#run"));
                        }
                        tracker = (N4_2) trackers.get("detectorTaskWithResource#run");
                    }
                    // The tracker is started before t(input) and closed once on either outcome:
                    // after the result on success, or in the catch before the original failure is
                    // rethrown.
                    tracker.a();
                    List list;
                    try {
                        list = detectorTask.b.t(input);
                    } catch (Throwable e) {
                        try {
                            tracker.close();
                        } catch (Throwable closeError) {
                            // attach the close failure as suppressed where the runtime supports it
                            try {
                                Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, closeError);
                            } catch (Exception ignored) {}
                        }
                        throw e;
                    }
                    tracker.close();
                    return list;
                }
            case 6:
                {
                    runInTransaction();
                    return unit;
                }
            case 7:
                return readRows();
            case 8:
                {
                    runInTransaction();
                    return unit;
                }
            case 9:
                {
                    runInTransaction();
                    return unit;
                }
            case 10:
                return readRows();
            default:
                {
                    runInTransaction();
                    return unit;
                }
        }
    }

    /**
     * Ids 0 and 1 run the Runnable argument on the calling thread; any other id (3 via call())
     * calls n_2.a with the target, the String argument and Boolean.FALSE.
     */
    public final void runTask() {
        int id = this.id;
        Object argument = this.argument;
        switch (id) {
            case 0:
                ((Runnable) argument).run();
                return;
            case 1:
                ((Runnable) argument).run();
                return;
            default:
                n_2.a((n_2) target, (String) argument, Boolean.FALSE);
                return;
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Ids 7 and 10 return right after releasing the query and do not reach super.finalize;
        // every other id goes straight to super.finalize.
        switch (this.id) {
            case 7:
            case 10:
                // release the query held by the row readers
                ((F_2) argument).i();
                return;
        }
        super.finalize();
    }

    /**
     * Detector form: fixes id 5 and stores the task in argument and the input in target, which is
     * how case 5 of call() reads them back.
     */
    public BackgroundTask(p9.c_2 detectorTask, o9.a_2 input) {
        id = 5;
        argument = detectorTask;
        target = input;
    }
}
