package com.TELTARO.limo.car.crime.chase;

public final class R {
    public static final class attr {
        /**  Set this flag if the image should be cropped as a circle. If this attribute
             is set, the imageAspectRatio will be ignored.
         */
        public static final int circleCrop = 0x7f010002;
        /**  A ratio between 0 and 1 (inclusive) that this ImageView should use
             to determine one of its dimensions. The actual value of the ratio will be
             dependent on the value of the imageAspectRatioAdjust flag.
         */
        public static final int imageAspectRatio = 0x7f010001;
        /**  Describes which dimension of the view this view should try to match with
             it's ratio of the other. A value of ADJUST_HEIGHT will take the width of the
             view as known and calculate the height based on this value and the given ratio.
             A value of ADJUST_WIDTH will take the height of the view as known and calculate
             the width using the given ratio.
         */
        public static final int imageAspectRatioAdjust = 0x7f010000;
    }

    public static final class drawable {
        public static final int app_banner=0x7f020000;
        public static final int app_icon=0x7f020001;
    }

    public static final class id {
        /**  This view's width will be "known" and it's height will be calculated
                 based on that width and the ratio defined by the given ratio.
         */
        public static final int adjust_height = 0x7f060000;
        /**  This view's height will be "known" and it's width will be calculated
                 based on that height and the ratio defined by the given ratio.
         */
        public static final int adjust_width = 0x7f060001;
        /**  This view is unconstrained and will simply scale each dimension
                 with whatever space it has available and the given ratio (ignoring
                 the real width and height of this view).
         */
        public static final int none = 0x7f060002;
    }

    public static final class integer {
        public static final int google_play_services_version=0x7f040000;
    }

    public static final class string {
        public static final int app_name=0x7f030008;
        public static final int common_google_play_services_unknown_issue=0x7f030007;
        public static final int default_web_client_id=0x7f030000;
        public static final int firebase_database_url=0x7f030001;
        public static final int gcm_defaultSenderId=0x7f030002;
        public static final int google_api_key=0x7f030003;
        public static final int google_app_id=0x7f030004;
        public static final int google_crash_reporting_api_key=0x7f030005;
        public static final int google_storage_bucket=0x7f030006;
    }

    public static final class style {
        public static final int UnityThemeSelector=0x7f050000;
    }

    public static final class styleable {
        /** Attributes that can be used with a LoadingImageView.
           <p>Includes the following attributes:</p>
           <table>
     <colgroup align="left" />
     <colgroup align="left" />
     <thead> <tr><th>Attribute</th><th>Description</th></tr> </thead>
           <tr><td><code>{@link #LoadingImageView_circleCrop com.TELTARO.limo.car.crime.chase:circleCrop}</code></td><td>  Set this flag if the image should be cropped as a circle.</td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatio com.TELTARO.limo.car.crime.chase:imageAspectRatio}</code></td><td>  A ratio between 0 and 1 (inclusive) that this ImageView should use
     to determine one of its dimensions.</td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatioAdjust com.TELTARO.limo.car.crime.chase:imageAspectRatioAdjust}</code></td><td>  Describes which dimension of the view this view should try to match with
     it's ratio of the other.</td></tr>
           </table>
           @see #LoadingImageView_circleCrop
           @see #LoadingImageView_imageAspectRatio
           @see #LoadingImageView_imageAspectRatioAdjust
         */
        public static final int[] LoadingImageView = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /** <p>
 This symbol is the offset where the {@link com.TELTARO.limo.car.crime.chase.R.attr#circleCrop}
 attribute's value can be found in the {@link #LoadingImageView} array.


 <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
 <p>Set this flag if the image should be cropped as a circle. If this attribute
     is set, the imageAspectRatio will be ignored.

 @attr name com.TELTARO.limo.car.crime.chase:circleCrop
        */
        public static final int LoadingImageView_circleCrop = 2;
        /** <p>
 This symbol is the offset where the {@link com.TELTARO.limo.car.crime.chase.R.attr#imageAspectRatio}
 attribute's value can be found in the {@link #LoadingImageView} array.


 <p>Must be a floating point value, such as "<code>1.2</code>".
 <p>A ratio between 0 and 1 (inclusive) that this ImageView should use
     to determine one of its dimensions. The actual value of the ratio will be
     dependent on the value of the imageAspectRatioAdjust flag.

 @attr name com.TELTARO.limo.car.crime.chase:imageAspectRatio
        */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /** <p>
 This symbol is the offset where the {@link com.TELTARO.limo.car.crime.chase.R.attr#imageAspectRatioAdjust}
 attribute's value can be found in the {@link #LoadingImageView} array.


 <p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>adjust_width</code></td><td>0</td><td> This view's height will be "known" and it's width will be calculated
     based on that height and the ratio defined by the given ratio.</td></tr>
<tr><td><code>adjust_height</code></td><td>1</td><td> This view's width will be "known" and it's height will be calculated
     based on that width and the ratio defined by the given ratio.</td></tr>
<tr><td><code>none</code></td><td>2</td><td> This view is unconstrained and will simply scale each dimension
     with whatever space it has available and the given ratio (ignoring
     the real width and height of this view).</td></tr>
</table>

 <p>Describes which dimension of the view this view should try to match with
     it's ratio of the other. A value of ADJUST_HEIGHT will take the width of the
     view as known and calculate the height based on this value and the given ratio.
     A value of ADJUST_WIDTH will take the height of the view as known and calculate
     the width using the given ratio.

 @attr name com.TELTARO.limo.car.crime.chase:imageAspectRatioAdjust
        */
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    };
}
