/*
 * Builds the set-log-params command, copying a log path and three int settings into Param without
 * validation.
 */
package com.huawei.tup.confctrl;

public class ConfctrlSetLogParams implements ConfctrlCmdBase {
    public int cmd = 458807;
    public String description = "tup_confctrl_set_log_params";
    public ConfctrlSetLogParams.Param param = new ConfctrlSetLogParams.Param();

    /**
     * max_size, log_level and file_count are three adjacent ints, so swapping any of them in a
     * call still compiles.
     */
    public ConfctrlSetLogParams(String log_path, int max_size, int log_level, int file_count) {
        this.param.log_path = log_path;
        this.param.max_size = max_size;
        this.param.log_level = log_level;
        this.param.file_count = file_count;
    }

    public static class Param {
        public String log_path;
        public int max_size;
        public int log_level;
        public int file_count;

        public Param() {
        }
    }
}
