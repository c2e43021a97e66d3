package cn.tellazo.network;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int Theme_AlexBase = 2131820959;

        private style() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558409;
        public static final int ic_launcher_round = 2131558410;

        private mipmap() {
        }
    }

    public static final class layout {
        public static final int activity_environment = 2131427372;

        private layout() {
        }
    }

    public static final class id {
        public static final int changeEnvironment = 2131230891;

        private id() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131165327;
        public static final int ic_launcher_foreground = 2131165328;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755035;

        private string() {
        }
    }

    public static final class color {
        public static final int black = 2131034148;
        public static final int purple_200 = 2131034358;
        public static final int purple_500 = 2131034359;
        public static final int purple_700 = 2131034360;
        public static final int teal_200 = 2131034374;
        public static final int teal_700 = 2131034375;
        public static final int white = 2131034419;

        private color() {
        }
    }
}
