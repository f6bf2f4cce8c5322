/*
 * Shows a linked three-column wheel (province, city, district) built from region data read through
 * SpHelper, and reports the chosen names through OnCitySelectListener. Every constructor ends in
 * initPicker, which calls loadCityList once to turn the stored JsonBean list into a tree of
 * PickerNode objects holding StringItemView names. An anonymous PickerAdapter reads
 * getSelectedPositions() on each call, so columns 1 and 2 show the children of whatever is
 * selected to their left. The selection listener checks that all three positions are in range
 * before reading names from the same tree and passing them on.
 */
package com.velsatra.dingdongoa.utils.personal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.velsatra.dingdongoa.mvp.model.infomation.JsonBean;
import com.velsatra.dingdongoa.mvp.model.personal.JSONPriBean;

import app.util.Logger;
import app.util.account.SpHelper;

import io.itimetraveler.widget.model.PickerNode;
import io.itimetraveler.widget.model.StringItemView;

import io.itimetraveler.widget.picker.WheelPicker;

import java.util.ArrayList;
import java.util.List;
import io.itimetraveler.widget.model.IPickerItemView;
import io.itimetraveler.widget.adapter.PickerAdapter;
import io.itimetraveler.widget.picker.PicketOptions;

public class ChineseCityWheelPicker extends WheelPicker {
    public ChineseCityWheelPicker(Context context) {
        this(context, null);
    }

    public ChineseCityWheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each constructor ends here, so the tree is built and the adapter attached during
     * construction. This happens before any caller can set citySelectListener.
     */
    public ChineseCityWheelPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPicker(context);
    }

    private void initPicker(Context context) {
        final List<PickerNode<IPickerItemView>> cities = loadCityList(context);
        // Without region data the picker never gets options, an adapter or a selection listener.
        // It then shows nothing and never calls citySelectListener.
        if (cities == null) {
            return;
        }
        // 三列：省、市、区
        PickerAdapter adapter = new PickerAdapter() {
            @Override
            public int numberOfComponentsInWheelPicker(WheelPicker wheelPicker) {
                return 3;
            }

            @Override
            public int numberOfRowsInComponent(int column) {
                // Row counts depend on the current selection. Column 1 has as many rows as the
                // selected province has cities.
                int[] selectedPosition = getSelectedPositions();
                switch (column) {
                    case 0:
                        return cities.size();
                    case 1:
                        return cities.get(selectedPosition[0]).getNextLevel().size();
                    case 2:
                        // This guards against a city index left over from a province with more
                        // cities. For example, selection {0, 5} when province 0 has 3 cities gives
                        // 0 district rows instead of throwing IndexOutOfBoundsException.
                        return selectedPosition[1] < cities.get(selectedPosition[0]).getNextLevel().size()
                                ? cities.get(selectedPosition[0]).getNextLevel().get(selectedPosition[1]).getNextLevel().size() : 0;
                    default:
                        return 0;
                }
            }

            // Rows are looked up through the same selected positions as the row counts, so the
            // two methods must walk the tree the same way.
            @Override
            public View onCreateView(ViewGroup parent, int position, int column) {
                int[] selectedPosition = getSelectedPositions();
                switch (column) {
                    case 0:
                        // Column 0 indexes the provinces directly. Deeper columns index the child
                        // list of the nodes selected in the columns to their left.
                        return cities.get(position).getData().onCreateView(parent);
                    case 1:
                        return cities.get(selectedPosition[0]).getNextLevel().get(position).getData().onCreateView(parent);
                    case 2:
                        return cities.get(selectedPosition[0]).getNextLevel().get(selectedPosition[1]).getNextLevel().get(position).getData().onCreateView(parent);
                    default:
                        return null;
                }
            }

            @Override
            public void onBindView(ViewGroup parent, View view, int position, int column) {
                // Binding walks the same path as onCreateView, so a reused row view gets the name
                // of the node at its position under the current selection.
                int[] selectedPosition = getSelectedPositions();
                switch (column) {
                    case 0:
                        cities.get(position).getData().onBindView(parent, view, position);
                        break;
                    case 1:
                        cities.get(selectedPosition[0]).getNextLevel().get(position).getData().onBindView(parent, view, position);
                        break;
                    case 2:
                        cities.get(selectedPosition[0]).getNextLevel().get(selectedPosition[1]).getNextLevel().get(position).getData().onBindView(parent, view, position);
                        break;
                }
            }
        };
        // Linkage is switched on in the options before the adapter is set.
        setOptions(new PicketOptions.Builder().linkage(true).build());
        setAdapter(adapter);
        setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker wheelPicker, int[] selectedPositions) {
                // If any index is past the end of its list, the callback returns without
                // reporting. So a province with no cities, or a city with no districts, never
                // produces a selection.
                if (selectedPositions[0] >= cities.size()
                        || selectedPositions[1] >= cities.get(selectedPositions[0]).getNextLevel().size()
                        || selectedPositions[2] >= cities.get(selectedPositions[0]).getNextLevel().get(selectedPositions[1]).getNextLevel().size()) {
                    return;
                }
                // This cast holds because loadCityList creates every node with a StringItemView value.
                String provinceName = ((StringItemView) cities.get(selectedPositions[0]).getData()).getData();
                String cityName = ((StringItemView) cities.get(selectedPositions[0]).getNextLevel().get(selectedPositions[1]).getData()).getData();
                String districtName = ((StringItemView) cities.get(selectedPositions[0]).getNextLevel().get(selectedPositions[1]).getNextLevel().get(selectedPositions[2]).getData()).getData();
                // citySelectListener stays null until setOnCitySelectListener is called, so
                // selections made before then are dropped.
                if (citySelectListener != null) {
                    citySelectListener.onCitySelected(ChineseCityWheelPicker.this, provinceName, cityName, districtName);
                }
            }
        });
    }

    /**
     * Builds the tree by copying only the names: province nodes get city nodes as their next
     * level, and city nodes get district nodes. It returns null when the stored list is null or
     * empty, and also when any exception is thrown while reading or converting; the exception is
     * printed first.
     */
    public List<PickerNode<IPickerItemView>> loadCityList(Context context) {
        try {
            List<JsonBean> data = SpHelper.getObject(context, JSONPriBean.class).getData();

            if (data == null || data.size() == 0) {
                Logger.error("省市区 null 无法弹框");
                return null;
            }

            List<PickerNode<IPickerItemView>> cities = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                String provinceName = data.get(i).getName();
                PickerNode<IPickerItemView> province = new PickerNode<>(new StringItemView(provinceName));
                List<PickerNode<IPickerItemView>> cityList = new ArrayList<>();
                List<JsonBean.CityBean> cityBeans = data.get(i).getCityList();
                // A null city list or area list is treated as empty. Each province and city node
                // therefore gets a list, possibly empty, as its next level.
                for (int j = 0; cityBeans != null && j < cityBeans.size(); j++) {
                    JsonBean.CityBean cityBean = cityBeans.get(j);
                    String cityName = cityBean.getName();
                    PickerNode<IPickerItemView> city = new PickerNode<>(new StringItemView(cityName));
                    List<PickerNode<IPickerItemView>> listDistrict = new ArrayList<>();
                    // Districts come back as CityBean objects too; only their names are read.
                    List<JsonBean.CityBean> areaBeans = cityBean.getArea();
                    for (int k = 0; areaBeans != null && k < areaBeans.size(); k++) {
                        String areaName = areaBeans.get(k).getName();
                        PickerNode<IPickerItemView> district = new PickerNode<>(new StringItemView(areaName));
                        listDistrict.add(district);
                    }
                    city.setNextLevel(listDistrict);
                    cityList.add(city);
                }
                province.setNextLevel(cityList);
                cities.add(province);
            }
            return cities;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Public and settable directly as well as through setOnCitySelectListener. The last value
     * assigned wins.
     */
    public OnCitySelectListener citySelectListener;

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        this.citySelectListener = listener;
    }

    /**
     * Receives the picker itself and the three names, taken from the StringItemView data of the
     * selected nodes.
     */
    public interface OnCitySelectListener {
        void onCitySelected(ChineseCityWheelPicker picker, String provinceName, String cityName, String districtName);
    }
}
