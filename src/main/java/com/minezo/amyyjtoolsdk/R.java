package com.minezo.amyyjtoolsdk;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
    }
    public static final class id {
        public static final int button1=0x7f050005;
        public static final int button2=0x7f050008;
        public static final int button3=0x7f050001;
        public static final int button4=0x7f050004;
        public static final int button5=0x7f050002;
        public static final int button6=0x7f050007;
        public static final int editText1=0x7f050003;
        public static final int frameLayout1=0x7f050000;
        public static final int textView2=0x7f050006;
        public static final int textView333=0x7f050009;
    }
    public static final class layout {
        public static final int activity_main_test=0x7f030000;
    }
    public static final class string {
        public static final int action_settings=0x7f040002;
        public static final int app_name=0x7f040000;
        public static final int hello_world=0x7f040001;
    }
}
