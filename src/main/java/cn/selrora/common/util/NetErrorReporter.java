package cn.selrora.common.util;

/**
 * Plain stand-in for the network error reporter of the app: no crash-report service is
 * available here, so reports are kept as {@link LocalErrorReporter} keeps them (log plus text
 * files in the "error" cache directory). A crash is written and then handed on to the previous
 * handler, as a network reporter would do, instead of showing a toast and killing the process.
 */
public class NetErrorReporter extends LocalErrorReporter {

    public NetErrorReporter() {
        setProcessByDefault(true);
    }
}
