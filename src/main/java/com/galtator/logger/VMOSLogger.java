/*
 * Routes log calls through one shared static Config. Each level method picks a tag, and println
 * formats the message once with the Config's Formatter and hands the text to the registered
 * loggers. While enabled is false, only loggers whose ignoreDisabled returns true receive output,
 * so the built-in LOGCAT sink goes quiet but file loggers keep writing. Until setup is called, a
 * disabled Config holding only LOGCAT is used, so nothing is printed. isCanPrintln tells ahead of
 * time whether a println call would reach any logger.
 */
package com.galtator.logger;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * VMOS的日志工具类
 */
public final class VMOSLogger {

    /**
     * 日志打印输出接口，可以用于扩展日志输出方式
     */
    public interface Logger {
        /**
         * Forwards to the platform logcat; ignoreDisabled returns false, so it is silenced
         * whenever Config.enabled is false.
         */
        Logger LOGCAT = new Logger() {
            @Override
            public boolean ignoreDisabled() {
                return false;
            }

            @Override
            public void println(int level, String tag, String msgString) {
                Log.println(level, tag, msgString);
            }
        };

        /**
         * {@link VMOSLogger#setup}关闭普通日志时是否仍然打印的过滤方法
         *
         * @return 日志打印输出接口是否不可关闭
         */
        boolean ignoreDisabled();

        /**
         * 日志打印输出接口
         *
         * @param prio   日志等级
         * @param tag    日志标签
         * @param msgStr 日志内容，使用{@link Formatter}进行格式化，
         *               可通过{@link VMOSLogger#setup}注册自定义的{@link Formatter}方法
         */
        void println(int prio, String tag, String msgStr);
    }

    /**
     * 日志内容的格式化接口
     */
    public interface Formatter {
        /**
         * 默认的格式化实现
         */
        Formatter DEFAULT = (message, args) -> Formatter.formatMessage(message, args);

        /**
         * If the last argument is a Throwable, it is removed from the format arguments and its
         * stack trace is appended after a newline, so e("", ex) yields an empty line followed by
         * the trace. With no arguments the message is returned without String.format, so a literal
         * % in it is kept as is.
         */
        private static String formatMessage(String message, Object[] args) {
            if (args.length > 0) {
                Object lastArg = args[args.length - 1];
                if (lastArg instanceof Throwable) {
                    message = String.format(message, Arrays.copyOf(args, args.length - 1))
                            + '\n'
                            + Log.getStackTraceString((Throwable) lastArg);
                } else {
                    message = String.format(message, args);
                }
            }
            return message;
        }

        String formatMessageString(String message, Object... args);
    }

    /**
     * Mutable settings read on every log call; setup keeps the reference, so changes made to a
     * Config after setup apply from the next call on.
     */
    public static class Config {
        private String tag = "zeus";
        private boolean enabled;
        private Formatter formatter = Formatter.DEFAULT;
        private final List<Logger> loggers = new ArrayList<>();

        public Config(boolean enabled) {
            this.enabled = enabled;
            // LOGCAT is added first; setLoggers replaces the whole list, including it.
            this.loggers.add(Logger.LOGCAT);
        }

        /**
         * 增加日志输出工具
         *
         * @param loggers Logger
         */
        public Config addLogger(Logger... loggers) {
            // A null array is ignored; entries are appended after the existing loggers, so LOGCAT
            // stays.
            if (loggers != null) {
                this.loggers.addAll(Arrays.asList(loggers));
            }
            return this;
        }

        /**
         * 设置是否开启常规日志打印，方便控制Release版本的日志开关，
         * 关闭日志后仍保留{@link Logger#ignoreDisabled}==true的Logger进行日志输出
         *
         * @param enabled true：打开common日志输出；false：关闭common日志输出
         */
        public Config setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * 设置{@link Formatter}日志内容进行格式化的接口
         *
         * @param formatter 格式化的接口
         */
        public Config setFormatter(Formatter formatter) {
            this.formatter = formatter;
            return this;
        }

        /**
         * 设置所有{@link Logger}日志输出方式
         *
         * @param loggers 设置日志输出方式
         */
        public Config setLoggers(List<Logger> loggers) {
            // The list is cleared before copying, so passing null leaves no loggers and later
            // println calls go nowhere.
            this.loggers.clear();
            if (loggers != null) {
                this.loggers.addAll(loggers);
            }
            return this;
        }

        /**
         * 设置VMOSLogger默认的日志Tag
         *
         * @param tag 日志Tag
         */
        public Config setTag(String tag) {
            this.tag = tag;
            return this;
        }
    }

    /**
     * Default until setup: disabled, with only LOGCAT, so by default nothing is printed.
     */
    private static Config config = new Config(false);

    /**
     * 包含调试日志打印在内的初始化
     *
     * @param config 配置
     */
    public static void setup(Config config) {
        // A null argument keeps the current Config instead of clearing it.
        if (config != null) {
            VMOSLogger.config = config;
        }
    }

    public static void d(String msg, Object... args) {
        // The default tag is read from the current Config at call time, so setTag affects later
        // calls.
        dt(config.tag, msg, args);
    }

    public static void dt(String tag, String msg, Object... args) {
        println(Log.DEBUG, tag, msg, args);
    }

    public static void i(String msg, Object... args) {
        it(config.tag, msg, args);
    }

    public static void it(String tag, String msg, Object... args) {
        println(Log.INFO, tag, msg, args);
    }

    public static void v(String msg, Object... args) {
        vt(config.tag, msg, args);
    }

    public static void vt(String tag, String msg, Object... args) {
        println(Log.VERBOSE, tag, msg, args);
    }

    public static void w(String msg, Object... args) {
        wt(config.tag, msg, args);
    }

    public static void wt(String tag, String msg, Object... args) {
        println(Log.WARN, tag, msg, args);
    }

    /**
     * The empty message plus the Throwable as the last argument makes the formatter output only a
     * newline and the stack trace.
     */
    public static void w(Throwable tr) {
        w("", tr);
    }

    public static void e(String msg, Object... args) {
        et(config.tag, msg, args);
    }

    public static void et(String tag, String msg, Object... args) {
        println(Log.ERROR, tag, msg, args);
    }

    public static void e(Throwable tr) {
        e("", tr);
    }

    /**
     * Matches the exact runtime class, so a subclass of loggerClass is not found; returns the
     * first match or null.
     */
    public static Logger getLogger(Class<? extends Logger> loggerClass) {
        for (Logger logger : config.loggers) {
            if (logger.getClass() == loggerClass) {
                return logger;
            }
        }
        return null;
    }

    /**
     * 获取所有{@link Logger}日志输出方式
     *
     * @return 所有{@link Logger}日志输出方式
     */
    public static List<Logger> getLoggers() {
        // Returns the Config's own list, not a copy, so changing it changes where messages go.
        return config.loggers;
    }

    public static void println(int priority, String tag, String msg, Object... args) {
        // Without a formatter every message is dropped, even for loggers that ignore the disabled
        // flag.
        if (config.formatter == null) {
            return;
        }
        if (config.enabled) {
            String formatString = config.formatter.formatMessageString(msg, args);
            for (Logger logger : config.loggers) {
                logger.println(priority, tag, formatString);
            }
        } else {
            // Formatting waits for the first logger that ignores the disabled flag, so when there
            // is none the formatter is never called.
            String formatString = null;
            for (Logger logger : config.loggers) {
                if (logger.ignoreDisabled()) {
                    if (formatString == null) {
                        formatString = config.formatter.formatMessageString(msg, args);
                    }
                    logger.println(priority, tag, formatString);
                }
            }
        }
    }

    public static boolean isEnabled() {
        return config.enabled;
    }

    /**
     * Runs the same checks as println in the same order, so it returns true exactly when a call
     * would reach at least one logger.
     */
    public static boolean isCanPrintln() {
        if (config.formatter == null) {
            return false;
        }
        if (config.enabled) {
            return !config.loggers.isEmpty();
        }
        for (Logger logger : config.loggers) {
            if (logger.ignoreDisabled()) {
                return true;
            }
        }
        return false;
    }
}
