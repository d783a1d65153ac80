/*
 * Logging helpers built around print, which writes a message to logcat and can also append it to a
 * per-tag text file. The tag and the "Class.method(File:line)" location are read from the current
 * thread's stack at an index the caller picks from the STE_ constants, so each wrapper passes an
 * index that skips its own frames. The rest are string formatters for varargs, intents, cursors,
 * tables, constant names, bytes and bit patterns, plus str2File, the appending writer that print
 * uses.
 */
package cn.selrora.common.util;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

import java8.util.Objects;

/**
 * 输出Log的辅助类/日志
 */
public class LogUtil {
    /** 用入参的类的类标识 */
    public static final String TAG_CLASS_NAME = null;
    /** 用入参的方法名 */
    public static final String TAG_METHOD_NAME = "";


    /**
     * Indexes into Thread.getStackTrace(). The names treat index 2 as the method that called
     * getStackTrace, 3 as its caller, and so on up the stack.
     */
    public static final int STE_CURR = 2;
    /** Log工具方法，默认调用者 */
    public static final int STE_CALLER = 3;
    /** 调用者的调用者 */
    public static final int STE_CALLER_CALLER = 4;
    /** 调用者的调用者的调用者 */
    public static final int STE_CALLER_CALLER_CALLER = 5;
    public static final int STE_CALLER_CALLER_CALLER_CALLER = 6;

    private static final String STE_FORMAT = "%s.%s(%s:%d)";

    /**
     * Matches method names such as "pLoad" or "wSave": a lowercase p or w followed by an uppercase
     * letter.
     */
    private static Pattern sCallerCallerNamePattern = Pattern.compile("[pw][A-Z].*");

    /** 输出debug日志到文件中，可以看到method */
    public static void w(Object... message) {
        ww(message);
    }

    /** 输出debug日志到文件中，可以看到method */
    public static void ww(Object... message) {
        // An empty tag makes print take the tag from a stack frame. Called directly, the frames
        // are print at 2, ww at 3, ww's caller at 4 and that method's caller at 5, so the tag is
        // the caller's method name and the location is its caller.
        print(null, "", Log.DEBUG, true, STE_CALLER_CALLER_CALLER, message);
    }

    /**
     * 输出Info级别日志
     */
    public static void p(Object... message) {
        pp(message);
    }

    /**
     * 输出Info级别日志
     */
    public static void pp(Object... message) {
        // Same path as ww, but at INFO level and without file output.
        print(null, "", Log.INFO, false, STE_CALLER_CALLER_CALLER, message);
    }

    /** 封装Log.xxx方法，支持一次添加多条日志 */
    public static String print(String tag, int level, boolean toFile, int ste_msg, Object... message) {
        return print(null, tag, level, toFile, ste_msg, message);
    }

    /** 封装Log.xxx方法，支持一次添加多条日志 */
    public static String print(String prefix, String tag, int level, boolean toFile, int ste_msg, Object... message) {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();

        // An empty tag takes the method name one frame above the location frame; a name such as
        // "pLoad" becomes "Load".
        if (Objects.equals("", tag)) {
            tag = stackTraceElements[ste_msg - 1].getMethodName();

            // 如果以p或w开头且第二个字母是大写时，第一个字母忽略
            if (sCallerCallerNamePattern.matcher(tag).matches())
                tag = tag.substring(1);

        } else if (Objects.equals(TAG_CLASS_NAME, tag)) {
            // A null tag (TAG_CLASS_NAME) takes the simple class name of the location frame
            // instead.
            tag = getSTESimpleClassName(stackTraceElements[ste_msg]);
        }

        if (!TextUtils.isEmpty(prefix)) {
            tag = prefix + "-" + tag;
        }

        // For example, message ("a", 1) logged from MainActivity.onCreate gives "a, 1 @
        // MainActivity.onCreate(MainActivity.java:42)".
        String msg = String.format("%2$s @ %1$s", getSTEMethodMsg(stackTraceElements[ste_msg]), array2Str(message));

        // 保证正确
        if (level < Log.VERBOSE || level > Log.ASSERT)
            level = Log.VERBOSE;

        Log.println(level, tag, msg);
        if (toFile) {
            String logTime = TimeUtil.date2str(TimeUtil.now(), "MM-dd HH:mm:ss.SSS");
            // The level indexes PRIORITY_CHARS directly; the clamp above keeps it within VERBOSE
            // (2) to ASSERT (7), so Log.ERROR (6) gives 'E'.
            char priorityChar = PRIORITY_CHARS[level];
            int pid = android.os.Process.myPid();
            int tid = android.os.Process.myTid();

            // File line layout: time, pid-tid, a slash, the priority letter, a tab, then the same
            // text sent to logcat.
            String msgToFile = String.format("%s %s-%s/%s\t%s", logTime, pid, tid, priorityChar, msg);

            // One file per resolved tag in the cache "log" directory; str2File appends, so each
            // file keeps growing across calls.
            File logFile = new File(StorageUtils.getCacheDir("log"), tag + ".txt");
            str2File(msgToFile, logFile);
        }
        return msg;
    }

    /** 写到文件中、或打印出来的日志优先级 */
    private static final char[] PRIORITY_CHARS = { '0', '1', 'V', 'D', 'I', 'W', 'E', 'A' };

    /**
     * 获取当前调用栈中指定位置的方法信息
     *
     * @see StackTraceElement
     */
    @Deprecated
    public static String getSTEMsg(int index) {
        return getSTEMethodMsg(Thread.currentThread().getStackTrace()[index]);
    }

    /**
     * 获取 "CurrentMethod.class.method(class:line)"字符串。用于日志输出
     *
     * @see StackTraceElement
     */
    public static String getSTEMethodMsg(StackTraceElement ste) {
        return String.format(Locale.getDefault(), STE_FORMAT, getSTESimpleClassName(ste),
                ste.getMethodName(), ste.getFileName(), ste.getLineNumber());
    }

    /** 获取"class" STE的点后面的字符串 */
    public static String getSTESimpleClassName(StackTraceElement ste) {
        String className = ste.getClassName();
        // Drops the package, so "a.b.Outer$Inner" gives "Outer$Inner"; a name with no dot is
        // returned whole.
        return className.substring(className.lastIndexOf(".") + 1);
    }

    /** 把值转换为对应的常量定义的名称 */
    public static <F> String value2Str(Class<?> clazz, F value) {
        return value2Str(clazz, value, "");
    }


    /** 把值转换为对应的常量定义的名称 */
    public static <F> String value2Str(Class<?> clazz, F value, String nameFirstChar) {
        // Only public static final fields are checked. The loop stops at the first one found whose
        // value equals value and whose name starts with nameFirstChar, ignoring case. For example
        // value2Str(Log.class, 3) gives "DEBUG(3)", and a value with no match gives
        // "unknown_value(…)".
        String name = "unknown_value";
        for (Field field : clazz.getFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isFinal(modifiers) && Modifier.isPublic(modifiers)
                    && Modifier.isStatic(modifiers)) {
                try {
                    if (value.equals(field.get(null))
                            && field.getName().toLowerCase().startsWith(nameFirstChar.toLowerCase())) {
                        name = field.getName();
                        break;
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
        return name + "(" + value + ")";
    }

    /** 把可变数组，按照指定的格式输出到StringBuilder中 */
    public static String array2Str(Object... args) {
        // Empty input gives "[]". Otherwise the elements are joined with ", " and no brackets, so
        // ("a", 1) gives "a, 1".
        if (args.length == 0) {
            return "[]";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(args[0]);

            for (int i = 1; i < args.length; i++) {
                builder.append(", ").append(args[i]);
            }

            return builder.toString();
        }
    }

    public static String intent2Str(Intent intent) {
        StringBuilder builder = new StringBuilder();
        builder.append("print Intent：").append(intent);
        // A null intent yields only the "print Intent：null" prefix; otherwise each extra is
        // appended as "key: value", then the component.
        if(intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    builder.append(", ").append(key)
                            .append(": ").append(bundle.get(key));
                }
            }

            builder.append(", ").append("Component: ").append(intent.getComponent());
        }
        return builder.toString();
    }

    public static String table2Str(SQLiteDatabase db, String tableName) {
        Cursor c = db.query(tableName, null, null, null, null, null, null);
        return tableName + "\n" + cursor2Str(c, true);
    }

    public static String cursor2Str(Cursor cursor, boolean autoClose) {
        StringBuilder sb = new StringBuilder();
        // Rows are numbered from 1, one line per row, for example "1::id=5;name=a;". Reading
        // starts from the cursor's current position.
        for (int i = 1; cursor.moveToNext(); i++) {
            sb.append(i + "::");

            for (int j = 0; j < cursor.getColumnCount(); j++) {
                sb.append(cursor.getColumnName(j)).append("=").append(cursor.getString(j)).append(";");
            }
            sb.append('\n');
        }

        // The cursor is closed only when autoClose is set; table2Str passes true, so its query
        // cursor is closed here.
        if (autoClose)
            cursor.close();

        return sb.toString();
    }

    /** 写到text文件中，支持追加操作 */
    public static void str2File(String content, File textFile) {
        // If the parent directory cannot be created, the content is dropped without any error.
        if (!textFile.getParentFile().exists())
            if (!textFile.getParentFile().mkdirs())
                return;

        BufferedWriter bw = null;
        try {
            // Opened in append mode with the platform default charset, and each call adds one
            // newline-terminated entry.
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(textFile, true)));
            bw.write(content);
            bw.write('\n');
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String[] byteArray2Hex(byte[] bytes) {
        String[] hexStr = new String[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                // For a negative byte, Formatter prints the unsigned value. Width 2 is shorter
                // than the text with its prefix, so no padding is added: 5 gives "0x5" and -1
                // gives "0xff".
                hexStr[i] = String.format("%#02x", bytes[i]);
            }
        return hexStr;
    }

    /**
     Integer.toBinaryString 运行结果：
     -1 => 11111111111111111111111111111111
     0 => 0
     1 => 1
     2 => 10

     转换结果：
     -1 => 11111111,11111111,11111111,11111111
     0 => 00000000,00000000,00000000,00000000
     1 => 00000000,00000000,00000000,00000001
     2 => 00000000,00000000,00000000,00000010
     */
    public static String int2BinaryStr(int x) {
        StringBuilder sb = new StringBuilder(Integer.toBinaryString(x));
        // Pads with leading zeros to 32 digits. The commas then go at 8, 17 and 26, because each
        // comma already inserted shifts the later byte boundaries by one.
        while (sb.length() < 32)
            sb.insert(0, '0');

        sb.insert(8, ',');
        sb.insert(17, ',');
        sb.insert(26, ',');
        return sb.toString();
    }

    /** 显示出来，便于查看 */
    public static void o(Object... message) {
        // deepToString brackets the whole argument list and expands nested arrays, so o("a", new
        // int[]{1}) prints "[a, [1]]".
        System.out.println(Arrays.deepToString(message));
    }
}
