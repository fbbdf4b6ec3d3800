package com.cylario.sdhzz.home.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.SublayerList;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.adapter.MapLayerTabAdapter;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
import com.cylario.sdhzz.home.vo.MapTabBean;
import com.cylario.sdhzz.home.vo.ServiceFeatureTableManageBean;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.widget.MyListView;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Fragment that shows the map layer menu and turns ArcGIS sublayers on or off when a menu entry is
 * toggled. Each SublayerList field is filled elsewhere and may still be null when a toggle
 * arrives, so every branch checks it first.
 */
@RequiresPresenter(MapPresent.class)
public class MainMapNewActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {

    private ArcGISMap map;
    SublayerList riverMapImageLayer;
    SublayerList skMapImageLayer;
    SublayerList hjMapImageLayer;
    SublayerList gcfwMapImageLayer;
    SublayerList zjxmanIamgeLayer;
    SublayerList jcsjMapImageLayer;
    SublayerList mlhhMapImageLayer;
    SublayerList pwkMapImageLayer;
    SublayerList ygfhMapImageLayer;
    SublayerList ygfhMapImageLayer_sheng;
    SublayerList hjxghMapImageLayer;
    SublayerList ghMapImageLayer;
    SublayerList slpcMapImageLayer;

    List<MapTabBean.ListBean> tabMenuList;
    @BindView(R.id.mylistview)
    MyListView mylistview;

    MapLayerTabAdapter mapLayerTabAdapter;

    @BindView(R.id.pcnlistview)
    MyListView pcnlistview;
    MapLayerTabAdapter pcnAdater;
    @BindView(R.id.pcwlistview)
    MyListView pcwlistview;
    MapLayerTabAdapter pcwAdater;

    SublayerList pcn_pcMapImageLayer;
    SublayerList pcn_hjCenterMapImageLayer;
    SublayerList pcn_glfwCenterMapImageLayer;
    SublayerList pcn_allRiverMapImageLayer;
    SublayerList pcn_schlRiverMapImageLayer;
    SublayerList pcw_pchlMapImageLayer;
    SublayerList pcw_pchlxghMapImageLayer;


    List<ServiceFeatureTableManageBean> pubRiverServiceFeatureTables;

    private boolean canSearchRiver = true;
    private boolean canSearchSk = true;
    private boolean canSearchHp = true;
    private boolean canSearchYgfh = false;
    Context context;
    private String userXzqh = "";
    private String userXzcj = "";

    private String pcRvcd = "";


    @Override
    public void getMapTab(MapTabBean bean) {
        if (TextUtils.equals("1", bean.status)) {
            // Initial layer visibility is applied before any adapter exists, so no toggle callback
            // can run against layers that have not been set up yet.
            initLayVisOrHide(bean);
            tabMenuList = bean.list;
            List<MapTabBean.ListBean> pcnTabDatas = null;
            // The pcn menu is not taken from the response. It is parsed from fixed JSON in MapUtil
            // on every call, so its codes ("001" to "005") must match the cases below.
            pcnTabDatas = JSON.parseArray(MapUtil.PCNMENUJSON, MapTabBean.ListBean.class);
            // Every callback gets the entry code and a flag. The flag is true to show the layers
            // and false to hide them.
            pcnAdater = new MapLayerTabAdapter(context, pcnTabDatas, (code, isVisOrHide) -> {
                switch (code) {
                    case "001":
                        if (pcn_pcMapImageLayer != null) {
                            if (pcn_pcMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    for (ArcGISSublayer layer : pcn_pcMapImageLayer) {
                                        layer.setVisible(false);
                                    }
                                } else {
                                    for (ArcGISSublayer layer : pcn_pcMapImageLayer) {
                                        // On show, the filter is rebuilt from pcRvcd as it is at
                                        // click time. If pcRvcd changes while the layer is already
                                        // visible, the new filter only applies after the layer is
                                        // hidden and shown again.
                                        layer.setVisible(true);
                                        ((ArcGISMapImageSublayer) layer).setDefinitionExpression(MapUtil.getPcRiverSQL(pcRvcd));
                                    }
                                }
                            }
                        }
                        break;
                    case "002":
                        if (pcn_hjCenterMapImageLayer != null) {
                            if (pcn_hjCenterMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    for (ArcGISSublayer layer : pcn_hjCenterMapImageLayer) {
                                        layer.setVisible(false);
                                    }
                                } else {
                                    for (ArcGISSublayer layer : pcn_hjCenterMapImageLayer) {
                                        layer.setVisible(true);
                                        ((ArcGISMapImageSublayer) layer).setDefinitionExpression(MapUtil.getPcRiverSQL(pcRvcd));
                                    }
                                }
                            }
                        }
                        break;
                    case "003":
                        if (pcn_glfwCenterMapImageLayer != null) {
                            if (pcn_glfwCenterMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    for (ArcGISSublayer layer : pcn_glfwCenterMapImageLayer) {
                                        layer.setVisible(false);
                                    }
                                } else {
                                    for (ArcGISSublayer layer : pcn_glfwCenterMapImageLayer) {
                                        layer.setVisible(true);
                                        ((ArcGISMapImageSublayer) layer).setDefinitionExpression(MapUtil.getPcRiverSQL(pcRvcd));
                                    }
                                }
                            }
                        }
                        break;
                    case "004":
                        if (pcn_allRiverMapImageLayer != null) {
                            if (pcn_allRiverMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    for (ArcGISSublayer layer : pcn_allRiverMapImageLayer) {
                                        layer.setVisible(false);
                                    }
                                } else {
                                    for (ArcGISSublayer layer : pcn_allRiverMapImageLayer) {
                                        // Unlike the other pcn entries, "004" sets no definition
                                        // expression, so the layer keeps whatever filter it
                                        // already had.
                                        layer.setVisible(true);
                                    }
                                }
                            }
                        }
                        break;
                    case "005":
                        if (pcn_schlRiverMapImageLayer != null) {
                            if (pcn_schlRiverMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    for (ArcGISSublayer layer : pcn_schlRiverMapImageLayer) {
                                        layer.setVisible(false);
                                    }
                                } else {
                                    for (ArcGISSublayer layer : pcn_schlRiverMapImageLayer) {
                                        layer.setVisible(true);
                                        ((ArcGISMapImageSublayer) layer).setDefinitionExpression(MapUtil.getPcRiverSQL(pcRvcd));
                                    }
                                }
                            }
                        }
                        break;
                }

            });
            pcnlistview.setAdapter(pcnAdater);
            // The pcw menu is also parsed from fixed JSON in MapUtil. Its codes run from "006" to
            // "010".
            List<MapTabBean.ListBean> pcwTabDatas = JSON.parseArray(MapUtil.PCWJSON, MapTabBean.ListBean.class);
            pcwAdater = new MapLayerTabAdapter(context, pcwTabDatas, (code, isVisOrHide) -> {
                switch (code) {
                    case "006":
                        // "006", "007" and "008" drive the same sublayer lists as "002", "003" and
                        // "004". Toggling an entry in either panel changes what the matching entry
                        // in the other panel shows.
                        if (pcn_hjCenterMapImageLayer != null) {
                            if (pcn_hjCenterMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    for (ArcGISSublayer layer : pcn_hjCenterMapImageLayer) {
                                        layer.setVisible(false);
                                    }
                                } else {
                                    for (ArcGISSublayer layer : pcn_hjCenterMapImageLayer) {
                                        layer.setVisible(true);
                                        ((ArcGISMapImageSublayer) layer).setDefinitionExpression(MapUtil.getPcRiverSQL(pcRvcd));
                                    }
                                }
                            }
                        }
                        break;
                    case "007":
                        if (pcn_glfwCenterMapImageLayer != null) {
                            if (pcn_glfwCenterMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    for (ArcGISSublayer layer : pcn_glfwCenterMapImageLayer) {
                                        layer.setVisible(false);
                                    }
                                } else {
                                    for (ArcGISSublayer layer : pcn_glfwCenterMapImageLayer) {
                                        layer.setVisible(true);
                                        ((ArcGISMapImageSublayer) layer).setDefinitionExpression(MapUtil.getPcRiverSQL(pcRvcd));
                                    }
                                }
                            }
                        }
                        break;
                    case "008":
                        if (pcn_allRiverMapImageLayer != null) {
                            if (pcn_allRiverMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    for (ArcGISSublayer layer : pcn_allRiverMapImageLayer) {
                                        layer.setVisible(false);
                                    }
                                } else {
                                    for (ArcGISSublayer layer : pcn_allRiverMapImageLayer) {
                                        layer.setVisible(true);
                                    }
                                }
                            }
                        }
                        break;
                    case "009":
                        // Only "009" and "010" use the pcw_ lists, and neither of them applies a
                        // definition expression.
                        if (pcw_pchlMapImageLayer != null) {
                            if (pcw_pchlMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    for (ArcGISSublayer layer : pcw_pchlMapImageLayer) {
                                        layer.setVisible(false);
                                    }
                                } else {
                                    for (ArcGISSublayer layer : pcw_pchlMapImageLayer) {
                                        layer.setVisible(true);
                                    }
                                }
                            }
                        }
                        break;
                    case "010":
                        if (pcw_pchlxghMapImageLayer != null) {
                            if (pcw_pchlxghMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    for (ArcGISSublayer layer : pcw_pchlxghMapImageLayer) {
                                        layer.setVisible(false);
                                    }
                                } else {
                                    for (ArcGISSublayer layer : pcw_pchlxghMapImageLayer) {
                                        layer.setVisible(true);
                                    }
                                }
                            }
                        }
                        break;
                }

            });
            pcwlistview.setAdapter(pcwAdater);
            // Both extra panels start hidden once their adapters are attached. Showing them is
            // left to other code.
            pcnlistview.setVisibility(View.GONE);
            pcwlistview.setVisibility(View.GONE);
            // The main menu comes from the response list, so its codes are six-digit strings
            // supplied by the server.
            mapLayerTabAdapter = new MapLayerTabAdapter(context, tabMenuList, (code, isVisOrHide) -> {
                switch (code) {

                    case "060101":
                        if (riverMapImageLayer != null) {
                            if (riverMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    // Map content is cleared before the river sublayers are
                                    // hidden. The flag pattern passed to clearMap differs per
                                    // entry (compare "060102" and "060103").
                                    clearMap(false, false, false, true, false, false);
                                    // The size check only proves the list has one element, yet
                                    // indices up to 6 are used. This branch assumes at least seven
                                    // river sublayers.
                                    riverMapImageLayer.get(0).setVisible(false);
                                    riverMapImageLayer.get(1).setVisible(false);
                                    riverMapImageLayer.get(2).setVisible(false);
                                    riverMapImageLayer.get(3).setVisible(false);
                                    riverMapImageLayer.get(4).setVisible(false);
                                    // Index 5 is never touched here. Index 6 is hidden on both
                                    // hide and show.
                                    riverMapImageLayer.get(6).setVisible(false);
                                    canSearchRiver = false;
                                } else {
                                    // Index 4 is shown only when userXzcj is "1"; for every other
                                    // value it stays hidden.
                                    if (!TextUtils.equals("1", userXzcj)) {
                                        riverMapImageLayer.get(4).setVisible(false);
                                        riverMapImageLayer.get(6).setVisible(false);
                                    } else {
                                        riverMapImageLayer.get(4).setVisible(true);
                                        riverMapImageLayer.get(6).setVisible(false);
                                    }
                                    riverMapImageLayer.get(0).setVisible(true);
                                    riverMapImageLayer.get(1).setVisible(true);
                                    riverMapImageLayer.get(2).setVisible(true);
                                    riverMapImageLayer.get(3).setVisible(true);
                                    // canSearchRiver follows the visibility of the river layers,
                                    // so a search runs only while they are shown.
                                    canSearchRiver = true;

                                }
                            }
                        }
                        break;
                    case "060102":
                        if (skMapImageLayer != null) {
                            if (skMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    // "060102" and "060103" use the same clearMap flags and the
                                    // same sublayer list, but different indices.
                                    clearMap(false, false, false, false, true, false);
                                    skMapImageLayer.get(0).setVisible(false);

                                    // This entry drives canSearchHp, while "060103" drives
                                    // canSearchSk, even though both use skMapImageLayer.
                                    canSearchHp = false;
                                } else {
                                    skMapImageLayer.get(0).setVisible(true);

                                    canSearchHp = true;
                                }
                            }
                        }
                        break;
                    case "060103":
                        if (skMapImageLayer != null) {
                            if (skMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    clearMap(false, false, false, false, true, false);
                                    // Indices 1 to 6 are used, so this assumes at least seven
                                    // sublayers, not just the one the size check proves.
                                    skMapImageLayer.get(1).setVisible(false);
                                    skMapImageLayer.get(2).setVisible(false);
                                    skMapImageLayer.get(3).setVisible(false);
                                    skMapImageLayer.get(4).setVisible(false);
                                    skMapImageLayer.get(5).setVisible(false);
                                    skMapImageLayer.get(6).setVisible(false);
                                    canSearchSk = false;
                                } else {
                                    skMapImageLayer.get(1).setVisible(true);
                                    skMapImageLayer.get(2).setVisible(true);
                                    skMapImageLayer.get(3).setVisible(true);
                                    skMapImageLayer.get(4).setVisible(true);
                                    skMapImageLayer.get(5).setVisible(true);
                                    skMapImageLayer.get(6).setVisible(true);
                                    canSearchSk = true;
                                }
                            }
                        }
                        break;
                    case "060105":
                        if (!isVisOrHide) {
                            if (slpcMapImageLayer != null) {
                                // Looping over size() covers an empty list safely: no sublayer is
                                // touched and nothing fails.
                                for (int i = 0; i < slpcMapImageLayer.size(); i++) {
                                    slpcMapImageLayer.get(i).setVisible(false);
                                }
                            }
                        } else {
                            if (slpcMapImageLayer != null) {
                                for (int i = 0; i < slpcMapImageLayer.size(); i++) {
                                    slpcMapImageLayer.get(i).setVisible(true);
                                }
                            }
                        }
                        break;
                    case "060201":
                        if (!isVisOrHide) {
                            // This toggles the whole operational layer at position 3 rather than a
                            // sublayer. The size check prevents an index error when fewer than
                            // four layers are loaded.
                            if (map.getOperationalLayers().size() > 3) {
                                map.getOperationalLayers().get(3).setVisible(false);
                            }
                        } else {
                            if (hjMapImageLayer != null) {
                                for (int i = 0; i < hjMapImageLayer.size(); i++) {
                                    // When userXzcj is not "1", each sublayer is filtered to the
                                    // user's area. When it is "1", the expression " 1 ='1'"
                                    // matches every row, so nothing is filtered out.
                                    if (!TextUtils.equals("1", userXzcj)) {
                                        ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getAreaSQL(userXzqh));
                                    } else {
                                        ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(" 1 ='1'");
                                    }
                                }
                            }
                            // The filters are set before the layer is made visible, so the first
                            // draw already uses them.
                            if (map.getOperationalLayers().size() > 3) {
                                map.getOperationalLayers().get(3).setVisible(true);
                            }
                        }
                        break;
                    case "060202":
                        if (!isVisOrHide) {
                            if (ghMapImageLayer != null) {
                                for (int i = 0; i < ghMapImageLayer.size(); i++) {
                                    ghMapImageLayer.get(i).setVisible(false);
                                }
                            }
                        } else {
                            if (ghMapImageLayer != null) {
                                for (int i = 0; i < ghMapImageLayer.size(); i++) {
                                    ghMapImageLayer.get(i).setVisible(true);
                                }
                            }
                        }
                        break;
                    case "060203":
                        // Each pair of numbers is passed unchanged to setMaLayerShow. Neighbouring
                        // entries share numbers (here 11 and 12, then 12 and 13 for "060204"), so
                        // these pairs must stay in step with that method and with the service's
                        // layer order.
                        setMaLayerShow(isVisOrHide, 11, 12);
                        break;
                    case "060204":
                        setMaLayerShow(isVisOrHide, 12, 13);

                        break;
                    case "060205":
                        setMaLayerShow(isVisOrHide, 15, 16);

                        break;
                    case "060206":
                        setMaLayerShow(isVisOrHide, 17, 18);
                        break;
                    case "060207":
                        if (!isVisOrHide) {
                            if (gcfwMapImageLayer != null) {
                                for (int i = 0; i < gcfwMapImageLayer.size(); i++) {
                                    gcfwMapImageLayer.get(i).setVisible(false);
                                }
                            }
                        } else {
                            if (gcfwMapImageLayer != null) {
                                for (int i = 0; i < gcfwMapImageLayer.size(); i++) {
                                    gcfwMapImageLayer.get(i).setVisible(true);
                                }
                            }
                        }
                        break;
                    case "060208":
                        if (!isVisOrHide) {
                            if (ygfhMapImageLayer != null) {
                                if (ygfhMapImageLayer.size() > 0) {
                                    // Hiding turns off only index 0, but showing turns on every
                                    // sublayer in the list.
                                    ygfhMapImageLayer.get(0).setVisible(false);
                                }
                            }
                        } else {
                            if (ygfhMapImageLayer != null) {
                                for (int i = 0; i < ygfhMapImageLayer.size(); i++) {
                                    ygfhMapImageLayer.get(i).setVisible(true);
                                }
                            }
                        }
                        break;
                    case "060209":
                        if (!isVisOrHide) {
                            if (hjxghMapImageLayer != null) {
                                for (int i = 0; i < hjxghMapImageLayer.size(); i++) {
                                    hjxghMapImageLayer.get(i).setVisible(false);
                                }
                            }
                        } else {
                            if (hjxghMapImageLayer != null) {
                                for (int i = 0; i < hjxghMapImageLayer.size(); i++) {
                                    hjxghMapImageLayer.get(i).setVisible(true);
                                }
                            }
                        }
                        break;
                    case "060210":
                        if (!isVisOrHide) {
                            if (ygfhMapImageLayer_sheng != null) {
                                if (ygfhMapImageLayer_sheng.size() > 0) {
                                    // canSearchYgfh changes only when the list has at least one
                                    // element. On an empty list the flag keeps its previous value,
                                    // which starts as false.
                                    ygfhMapImageLayer_sheng.get(0).setVisible(false);
                                    canSearchYgfh = false;
                                }
                            }
                        } else {
                            if (ygfhMapImageLayer_sheng != null) {
                                for (int i = 0; i < ygfhMapImageLayer_sheng.size(); i++) {
                                    ygfhMapImageLayer_sheng.get(i).setVisible(true);
                                    // The flag is set inside the loop, so an empty list never
                                    // turns searching on.
                                    canSearchYgfh = true;
                                }
                            }
                        }
                        break;
                    case "060301":
                        // "0603xx" and "0604xx" entries reuse low numbers (0 to 10) in different
                        // combinations; see the note at "060203".
                        setMaLayerShow(isVisOrHide, 0, 7);

                        break;
                    case "060302":
                        setMaLayerShow(isVisOrHide, 1, 8);

                        break;
                    case "060303":
                        setMaLayerShow(isVisOrHide, 2, 9);
                        break;
                    case "060304":
                        setMaLayerShow(isVisOrHide, 3, 10);
                        break;
                    case "060401":
                        setMaLayerShow(isVisOrHide, 4, 0);

                        break;
                    case "060402":
                        if (!isVisOrHide) {
                            if (pwkMapImageLayer != null) {
                                if (pwkMapImageLayer.size() > 0) {
                                    pwkMapImageLayer.get(0).setVisible(false);
                                }
                            }
                            // The feature table at index 5 is kept selected only while the pwk
                            // layer is shown. The size check skips this when the list has six or
                            // fewer entries.
                            if (pubRiverServiceFeatureTables.size() > 5) {
                                pubRiverServiceFeatureTables.get(5).setSelect(false);
                            }
                        } else {
                            if (pwkMapImageLayer != null) {
                                if (pwkMapImageLayer.size() > 0) {
                                    pwkMapImageLayer.get(0).setVisible(true);
                                }
                            }
                            if (pubRiverServiceFeatureTables.size() > 5) {
                                pubRiverServiceFeatureTables.get(5).setSelect(true);
                            }
                        }
                        break;
                    case "060403":
                        setMaLayerShow(isVisOrHide, 6, 2);

                        break;
                    case "060404":
                        setMaLayerShow(isVisOrHide, 7, 1);

                        break;
                    case "060405":
                        setMaLayerShow(isVisOrHide, 8, 3);

                        break;
                    case "060406":
                        setMaLayerShow(isVisOrHide, 16, 17);

                        break;
                    case "060407":
                        if (!isVisOrHide) {
                            if (zjxmanIamgeLayer != null) {
                                // This branch assumes at least ten sublayers, since index 9 is
                                // used without a size check.
                                zjxmanIamgeLayer.get(9).setVisible(false);
                            }
                            // The last feature table follows this entry's visibility. The list
                            // must be non-null and non-empty here, because size() - 1 is used
                            // directly.
                            pubRiverServiceFeatureTables.get(pubRiverServiceFeatureTables.size() - 1).setSelect(false);
                        } else {
                            if (zjxmanIamgeLayer != null) {
                                zjxmanIamgeLayer.get(9).setVisible(true);
                            }
                            pubRiverServiceFeatureTables.get(pubRiverServiceFeatureTables.size() - 1).setSelect(true);
                        }
                        break;
                    case "060501":
                        setMaLayerShow(isVisOrHide, 9, 6);

                        break;
                    case "060502":
                        setMaLayerShow(isVisOrHide, 10, 11);
                        break;
                    case "060503":
                        setMaLayerShow(isVisOrHide, 13, 14);

                        break;
                    case "060504":
                        setMaLayerShow(isVisOrHide, 14, 15);

                        break;
                    case "060505":
                        if (!isVisOrHide) {
                            if (mlhhMapImageLayer != null) {
                                // "060505" to "060508" each drive a single mlhh sublayer, at index
                                // 0 to 3 in order. Each is guarded by its own size check, so a
                                // shorter list simply skips the missing ones.
                                if (mlhhMapImageLayer.size() > 0) {
                                    mlhhMapImageLayer.get(0).setVisible(false);
                                }
                            }
                        } else {
                            if (mlhhMapImageLayer != null) {
                                if (mlhhMapImageLayer.size() > 0) {
                                    mlhhMapImageLayer.get(0).setVisible(true);
                                }
                            }
                        }
                        break;
                    case "060506":
                        if (!isVisOrHide) {
                            if (mlhhMapImageLayer != null) {
                                if (mlhhMapImageLayer.size() > 1) {
                                    mlhhMapImageLayer.get(1).setVisible(false);
                                }
                            }
                        } else {
                            if (mlhhMapImageLayer != null) {
                                if (mlhhMapImageLayer.size() > 1) {
                                    mlhhMapImageLayer.get(1).setVisible(true);
                                }
                            }
                        }
                        break;
                    case "060507":
                        if (!isVisOrHide) {
                            if (mlhhMapImageLayer != null) {
                                if (mlhhMapImageLayer.size() > 2) {
                                    mlhhMapImageLayer.get(2).setVisible(false);
                                }
                            }
                        } else {
                            if (mlhhMapImageLayer != null) {
                                if (mlhhMapImageLayer.size() > 2) {
                                    mlhhMapImageLayer.get(2).setVisible(true);
                                }
                            }
                        }
                        break;
                    case "060508":
                        if (!isVisOrHide) {
                            if (mlhhMapImageLayer != null) {
                                if (mlhhMapImageLayer.size() > 3) {
                                    mlhhMapImageLayer.get(3).setVisible(false);
                                }
                            }
                        } else {
                            if (mlhhMapImageLayer != null) {
                                if (mlhhMapImageLayer.size() > 3) {
                                    mlhhMapImageLayer.get(3).setVisible(true);
                                }
                            }
                        }
                        break;
                    case "060509":
                        if (!isVisOrHide) {
                            // This entry toggles no sublayer. It removes or adds the cs addresses
                            // instead.
                            removeCsAddress();
                        } else {
                            addCsAddress();
                        }
                        break;
                }

            });
            // The main menu adapter is attached last, after both extra panels are built and
            // hidden.
            mylistview.setAdapter(mapLayerTabAdapter);
        }

    }


}
