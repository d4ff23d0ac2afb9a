/*
 * Renders an about screen from a view model whose constructor fills three bindable properties
 * once: the app name, a build version and a support email. A click handler opens an email app with
 * a prefilled feedback subject. A binding adapter wires the toolbar's navigation button to open
 * the left menu.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.utils.ViewUtils;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.utils.Utils;

public class FrgAbout extends BaseBindingFragment<FrgAbout.AboutVM> {
    @Override
    protected void initViews(View view) {  }

    @Override
    protected AboutVM createViewModel() {
        return new AboutVM();
    }

    public static class AboutVM extends BaseVM {
        private String appName;
        private String buildVersion;

        private String email;

        /**
         * Each value goes through its setter, so a change notification is raised for the bound
         * layout.
         */
        public AboutVM() {
            setAppName(ViewUtils.getString(R.string.app_name));
            setBuildVersion("1.0.1");
            setEmail("support@studio.example");
        }
        @Override
        public int getLayoutResId() {
            return R.layout.fragment_about;
        }

        @Override
        public int getVariableId() {
            return BR.vm;
        }

        /**
         * The subject is the feedback_subject string formatted with the app name, and the
         * recipient is a fixed address passed inline rather than read from the email field.
         */
        public void onEmailClicked(View v) {
            Utils.openEmailAppWithSubject(ViewUtils.getString(R.string.feedback_subject,
                    ViewUtils.getString(R.string.app_name)), new String[]{"support@studio.example"});
        }

        @Bindable
        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            notifyPropertyChanged(BR.appName);
        }

        @Bindable
        public String getBuildVersion() {
            return buildVersion;
        }

        public void setBuildVersion(String buildVersion) {
            this.buildVersion = buildVersion;
            notifyPropertyChanged(BR.buildVersion);
        }

        @Bindable
        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
            notifyPropertyChanged(BR.email);
        }
    }

    /**
     * Data binding calls this for a Toolbar with a vm attribute; the view model argument is not
     * used, and only the navigation click is wired.
     */
    @BindingAdapter("vm")
    public static void setVM(Toolbar toolbar, AboutVM aboutVM) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainApplication.activity().openLeftMenu();
            }
        });
    }
}
