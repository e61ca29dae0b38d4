package com.ll.permission;

public final class R {
    private R() {
    }

    public static final class color {
        public static int dialog_bg_color = 0x7f060083;
        public static int dialog_cancel_color = 0x7f060084;
        public static int dialog_title_color = 0x7f060085;

        private color() {
        }
    }

    public static final class drawable {
        public static int dialog_bg = 0x7f0800c6;
        public static int dialog_bg_dark = 0x7f0800c7;
        public static int icon_calendar = 0x7f08014b;
        public static int icon_camera = 0x7f08014c;
        public static int icon_microphone = 0x7f08014f;
        public static int icon_orientation = 0x7f080151;
        public static int icon_photoalbum = 0x7f080152;
        public static int icon_sensor = 0x7f080154;
        public static int icon_shutdown_01 = 0x7f080155;
        public static int icon_store = 0x7f080157;
        public static int icon_telephone = 0x7f080158;
        public static int shape_cancel_btn_bg = 0x7f080308;
        public static int shape_confirm_btn_bg = 0x7f08030c;
        public static int shape_icon_bg = 0x7f080317;

        private drawable() {
        }
    }

    public static final class id {
        public static int dialogRoot = 0x7f0a012a;
        public static int ivClose = 0x7f0a0211;
        public static int ivIcon = 0x7f0a0224;
        public static int rlContent = 0x7f0a0605;
        public static int tvCancel = 0x7f0a0701;
        public static int tvConfirm = 0x7f0a0705;
        public static int tvContent = 0x7f0a0706;
        public static int tvTitle = 0x7f0a072b;
        public static int tvTop = 0x7f0a0731;

        private id() {
        }
    }

    public static final class layout {
        public static int dialog_permission_preview = 0x7f0d0067;

        private layout() {
        }
    }

    public static final class style {
        public static int StyleBaseDialog = 0x7f1501f4;

        private style() {
        }
    }
}
