package com.ps2.eather.sx2;

public final class R {

    private R() {
    }

    public static final class color {

        private color() {
        }

        public static final int black = 0x7f06003a;
        public static final int fontColor = 0x7f060081;
        public static final int fontColorAD = 0x7f060082;
        public static final int ic_launcher_background = 0x7f060088;
        public static final int primaryColor = 0x7f0602e0;
        public static final int semiBlack = 0x7f0602ef;
        public static final int white = 0x7f0602fc;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int banner_height = 0x7f07007d;
        public static final int fab_margin = 0x7f0700bd;
        public static final int item_margin = 0x7f0700c8;
        public static final int margin_height = 0x7f070224;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int ic_error = 0x7f08012d;
        public static final int ic_launcher_background = 0x7f080130;
        public static final int ic_launcher_foreground = 0x7f080131;
        public static final int ic_loading = 0x7f080132;
        public static final int ic_video_ad = 0x7f08013d;
        public static final int step_empty = 0x7f080187;
        public static final int step_filled = 0x7f080188;
    }

    public static final class id {

        private id() {
        }

        public static final int FirstFragment = 0x7f0a0005;
        public static final int Step1Fragment = 0x7f0a000d;
        public static final int Step2Fragment = 0x7f0a000e;
        public static final int Step3Fragment = 0x7f0a000f;
        public static final int Step4Fragment = 0x7f0a0010;
        public static final int action_FirstFragment_to_Step1Fragment = 0x7f0a0038;
        public static final int action_Step1Fragment_to_Step2Fragment = 0x7f0a0039;
        public static final int action_Step2Fragment_to_Step3Fragment = 0x7f0a003a;
        public static final int action_Step3Fragment_to_Step4Fragment = 0x7f0a003b;
        public static final int action_Step4Fragment_to_MainFragment = 0x7f0a003c;
        public static final int action_settings = 0x7f0a004d;
        public static final int btnDialogContinueInstall = 0x7f0a00c4;
        public static final int btnDialogInstall = 0x7f0a00c5;
        public static final int btnNextStep1 = 0x7f0a00c6;
        public static final int btnNextStep2 = 0x7f0a00c7;
        public static final int btnStep3Download = 0x7f0a00c8;
        public static final int btnStep4Install = 0x7f0a00c9;
        public static final int containerAdDialogContinueFragment = 0x7f0a00e5;
        public static final int containerAdDialogFragment = 0x7f0a00e6;
        public static final int containerDialogContinueFragment = 0x7f0a00e7;
        public static final int containerDialogFragment = 0x7f0a00e8;
        public static final int image_slider = 0x7f0a0155;
        public static final int image_slider2 = 0x7f0a0156;
        public static final int img1Step3 = 0x7f0a0158;
        public static final int img1Step4 = 0x7f0a0159;
        public static final int img2Step3 = 0x7f0a015a;
        public static final int img2Step4 = 0x7f0a015b;
        public static final int imgContentItem = 0x7f0a015c;
        public static final int mainBannerAd = 0x7f0a0179;
        public static final int mainNativeAd = 0x7f0a017a;
        public static final int mainRecycler = 0x7f0a017b;
        public static final int nav_graph = 0x7f0a01be;
        public static final int nav_host_fragment_content_main = 0x7f0a01c0;
        public static final int progressBarDialogContinueInstall = 0x7f0a01ea;
        public static final int progressBarDialogInstall = 0x7f0a01eb;
        public static final int step1NativeAd = 0x7f0a024a;
        public static final int step1View = 0x7f0a024b;
        public static final int step2NativeAd = 0x7f0a024c;
        public static final int step3NativeAd = 0x7f0a024d;
        public static final int step4NativeAd = 0x7f0a024e;
        public static final int stepsContainer = 0x7f0a024f;
        public static final int toolbar = 0x7f0a027b;
        public static final int txtContentItem = 0x7f0a0287;
        public static final int txtStep1 = 0x7f0a0288;
        public static final int txtStep2 = 0x7f0a0289;
        public static final int txtStep3 = 0x7f0a028a;
        public static final int txtStep4 = 0x7f0a028b;
        public static final int txtdialogFragment = 0x7f0a028c;
    }

    public static final class layout {

        private layout() {
        }

        public static final int activity_main = 0x7f0d001c;
        public static final int content_item = 0x7f0d002a;
        public static final int content_main = 0x7f0d002b;
        public static final int dialog_fragment_continue_install = 0x7f0d003d;
        public static final int dialog_fragment_install = 0x7f0d003e;
        public static final int fragment_first = 0x7f0d0040;
        public static final int fragment_step1 = 0x7f0d0041;
        public static final int fragment_step2 = 0x7f0d0042;
        public static final int fragment_step3 = 0x7f0d0043;
        public static final int fragment_step4 = 0x7f0d0044;
    }

    public static final class menu {

        private menu() {
        }

        public static final int menu_main = 0x7f0f0002;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static final int ic_launcher = 0x7f100000;
        public static final int ic_launcher_foreground = 0x7f100001;
        public static final int ic_launcher_round = 0x7f100002;
    }

    public static final class navigation {

        private navigation() {
        }

        public static final int nav_graph = 0x7f110000;
    }

    public static final class string {

        private string() {
        }

        public static final int Continue = 0x7f140000;
        public static final int action_settings = 0x7f14001c;
        public static final int ad_banner = 0x7f14001d;
        public static final int ad_inters = 0x7f14001e;
        public static final int ad_native = 0x7f14001f;
        public static final int ad_open_app = 0x7f140020;
        public static final int ad_reward = 0x7f140021;
        public static final int api_url = 0x7f140059;
        public static final int app_name = 0x7f14005a;
        public static final int continueInstall = 0x7f14007b;
        public static final int download = 0x7f14007c;
        public static final int followInstructions = 0x7f140082;
        public static final int hello_blank_fragment = 0x7f140083;
        public static final int install = 0x7f140086;
        public static final int lorem_ipsum = 0x7f140089;
        public static final int main_fragment_label = 0x7f140099;
        public static final int next = 0x7f1400f0;
        public static final int previous = 0x7f1400f6;
        public static final int step1_fragment_label = 0x7f1400fe;
        public static final int step2_fragment_label = 0x7f1400ff;
        public static final int step3_fragment_label = 0x7f140100;
        public static final int step4_fragment_label = 0x7f140101;
    }

    public static final class style {

        private style() {
        }

        public static final int Base_Theme_ModsTemplate = 0x7f150093;
        public static final int Theme_ModsTemplate = 0x7f150288;
        public static final int myCardView = 0x7f150488;
    }

    public static final class xml {

        private xml() {
        }

        public static final int backup_rules = 0x7f170000;
        public static final int data_extraction_rules = 0x7f170001;
        public static final int provider_paths = 0x7f170002;
    }
}
