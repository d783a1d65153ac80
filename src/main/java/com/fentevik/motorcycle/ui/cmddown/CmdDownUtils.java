/*
 * Static helpers for sending commands: a range check for numeric input, two ways to build an
 * integer request id, and joining arguments into a comma-separated command.
 */
package com.fentevik.motorcycle.ui.cmddown;

import cn.selrora.common.util.TimeUtil;

/**
 * 命令下发的工具类
 */
public class CmdDownUtils {
    /**
     * 判断文本字符是不是数字，且在范围内
     *
     * @param text  输入的字符
     * @param begin 起始值
     * @param end   结束值
     * @return boolean 是不是符合要求
     */
    public static boolean checkNumberText(String text, int begin, int end) {
        try {
            // Null, empty or non-numeric text makes parseInt throw, and the method then returns
            // false. The range is inclusive, so "5" with 1..10 passes and "11" fails.
            int num = Integer.parseInt(text);
            return !"".equals(text) && num >= begin && num <= end;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 通过在帧头部分存储的命令字符产生RequestId
     *
     * @param cmd 命令帧头
     * @return RequestId
     */
    @SuppressWarnings("ConstantConditions")
    public static int generateRequestIdByCmd(String cmd) {
        // Each char's decimal code is appended, e.g. "A01" gives "654849". A longer header whose
        // digits go past the int range makes parseInt throw NumberFormatException.
        StringBuilder requestId = new StringBuilder();
        for (char c : cmd.toCharArray()) {
            requestId.append((int) c);
        }
        return Integer.parseInt(requestId.toString());
    }

    /**
     * 返回系统当前时间转换成的秒数
     *
     * @return 秒数
     */
    public static int generateRequestIdByNow() {
        return (int) (TimeUtil.nowLong() / 1000);
    }

    public static String concatCmdArgs(String... args) {
        // The varargs-only form always ends the command with #.
        return concatCmdArgs(true, args);
    }

    /**
     * 将参数拼接成下发命令
     *
     * @param containNL 是否以#结尾
     * @param args      参数
     * @return 下发指令
     */
    public static String concatCmdArgs(boolean containNL,String... args) {

        // Arguments are joined with commas, so ("A","B") becomes "A,B", or "A,B#" with the flag.
        // No arguments give an empty string, or just "#".
        StringBuilder cmd = new StringBuilder();
        boolean first = true;
        for (String arg : args) {
            if (!first) {
                cmd.append(',');
            }
            first = false;
            cmd.append(arg);
        }
        if (containNL){
            cmd.append('#');
        }
        return cmd.toString();
    }
}
