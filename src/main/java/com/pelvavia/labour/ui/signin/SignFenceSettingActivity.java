/*
 * Edits the fence passed in the "address" extra. The user types a centre and a punch range, or
 * fills the centre from one location fix; save parses the three fields into that same ProjectFence
 * and sends it to saveFence. On success the screen closes, and SignFenceActivity queries the fence
 * again in its onResume. Only saveResult and onErrorCode matter here; the other view callbacks are
 * empty because this screen makes no fence query or relation update.
 */
package com.pelvavia.labour.ui.signin;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvavia.labour.R;
import com.pelvavia.labour.base.BaseTitleBarActivity;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.ProjectFence;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.signin.constract.SignInFenceContract;
import com.pelvavia.labour.ui.signin.presenter.SignInFencePresenter;
import com.pelvavia.labour.utils.location.LocationChangeListener;
import com.pelvavia.labour.utils.location.LocationUtils;

/**
 * 考勤围栏设置：extra "address" 为项目围栏（带项目id）。填写或取当前位置为中心点，填写打卡范围（米）后保存。
 */
@Route(path = "/ui/signin/SignFenceSettingActivity")
public class SignFenceSettingActivity extends BaseTitleBarActivity<SignInFencePresenter> implements SignInFenceContract.View {
    private EditText etLatitude;
    private EditText etLongitude;
    private EditText etPunchRange;
    private TextView tvCurrentLocation;
    private TextView tvSave;

    private ProjectFence mProjectFence;
    private LocationManager mLocationManager;
    /**
     * Fills the centre from the first fix and then unregisters itself, so later fixes do not
     * overwrite the user's edits; mLocationManager is set in initView before the button can start
     * updates.
     */
    private final LocationChangeListener mListener = new LocationChangeListener() {
        @Override
        public void onLocationChanged(Location location) {
            etLatitude.setText(String.valueOf(location.getLatitude()));
            etLongitude.setText(String.valueOf(location.getLongitude()));
            mLocationManager.removeUpdates(this);
        }
    };

    @Override
    protected SignInFencePresenter createPresenter() {
        return new SignInFencePresenter(this, this);
    }

    @Override
    protected int getTitleContentView() {
        return R.layout.activity_sign_fence_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("设置考勤围栏");
        etLatitude = findViewById(R.id.et_latitude);
        etLongitude = findViewById(R.id.et_longitude);
        etPunchRange = findViewById(R.id.et_punch_range);
        tvCurrentLocation = findViewById(R.id.tv_current_location);
        tvSave = findViewById(R.id.tv_save);
        mProjectFence = (ProjectFence) getIntent().getSerializableExtra("address");
        // A range above 0 is taken as an existing fence and fills in the form; a range of 0 or
        // less leaves all three fields empty.
        if (mProjectFence.getPunchRange() > 0) {
            etLatitude.setText(String.valueOf(mProjectFence.getLatitude()));
            etLongitude.setText(String.valueOf(mProjectFence.getLongitude()));
            etPunchRange.setText(String.valueOf(mProjectFence.getPunchRange()));
        }
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    protected void initListener() {
        tvCurrentLocation.setOnClickListener(v -> LocationUtils.startLocation(this, mLocationManager, mListener));
        tvSave.setOnClickListener(v -> save());
    }

    private void save() {
        String latitude = etLatitude.getText().toString().trim();
        String longitude = etLongitude.getText().toString().trim();
        String range = etPunchRange.getText().toString().trim();
        // All three fields are required before any parsing is tried.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude) || TextUtils.isEmpty(range)) {
            showToast("请填写围栏中心和打卡范围");
            return;
        }
        // Values are written one at a time, so if a latitude of "30.5" parses but the longitude
        // does not, the latitude is already stored; the next successful save overwrites it.
        try {
            mProjectFence.setLatitude(Double.parseDouble(latitude));
            mProjectFence.setLongitude(Double.parseDouble(longitude));
            // The range may be any parsable double; for example, "150" becomes 150.0 metres.
            mProjectFence.setPunchRange(Double.parseDouble(range));
        } catch (NumberFormatException e) {
            showToast("请输入正确的数字");
            return;
        }
        showLoading();
        presenter.saveFence(mProjectFence);
    }

    @Override
    public void searchFenceResult(ProjectFence projectFence) {
    }

    @Override
    public void saveResult(ProjectFence projectFence) {
        hideLoading();
        showToast("考勤围栏设置成功");
        finish();
    }

    @Override
    public void updateFenceProject(Project project) {
    }

    @Override
    public void onErrorCode(ErrorCode errorCode) {
        super.onErrorCode(errorCode);
        hideLoading();
        showToast(errorCode.getMessage());
    }

    @Override
    protected void onDestroy() {
        // Stops updates that are still pending if the screen closes before any fix arrives.
        mLocationManager.removeUpdates(mListener);
        super.onDestroy();
    }
}
