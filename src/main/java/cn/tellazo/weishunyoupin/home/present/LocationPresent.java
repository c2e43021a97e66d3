/*
 * Fetches location data for a LocationContract view through a LocationDataSource and hands each
 * result back to that view. Three requests are offered: the city list grouped by initial letter,
 * the areas of one named city, and a city search by keywords. Each request's Disposable goes into
 * one shared CompositeDisposable, which onDestroy clears. The grouped city response is first
 * flattened by convertData into a letter index plus one ordered list of headers and cities. The
 * area and search responses reach the view unchanged, and every failure in this class is reported
 * with error code 1.
 */
package cn.tellazo.weishunyoupin.home.present;

import cn.tellazo.weishunyoupin.app.data.CommonCallback;
import cn.tellazo.weishunyoupin.home.contract.LocationContract;
import cn.tellazo.weishunyoupin.home.model.data.LocationDataSource;
import cn.tellazo.weishunyoupin.home.model.entity.AreaByCityResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.CityByLetterEntity;
import cn.tellazo.weishunyoupin.home.model.entity.CityByLetterGroupResponseEntity;
import cn.tellazo.weishunyoupin.home.model.entity.CityEntity;
import cn.tellazo.weishunyoupin.home.model.entity.CitySearchResponseEntity;
import cn.tellazo.weishunyoupin.model.LetterEntity;
import cn.tellazo.weishunyoupin.model.LocationEntity;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class LocationPresent
        extends LocationContract.Present {

    /**
     * Kept as a final field in addition to the reference given to the superclass constructor,
     * because the callbacks below read it. Being final, it can only be null if the constructor
     * received null.
     */
    private final LocationContract.View mView;
    /**
     * Holds the Disposable of every request started here, so that onDestroy can dispose all the
     * pending ones in one call.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Creates an empty container here because every request method adds to it, so it must exist
     * before the first request is made.
     */
    public LocationPresent(LocationContract.View view) {
        super(view);
        mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * Assigns the inherited mDataSource that all three request methods call. Changing the
     * LocationDataSource here changes where every request in this class is served from.
     */
    @Override
    protected void initModel() {
        // The superclass setup runs first and the data source is assigned after it, so this
        // assignment is the one left in place.
        super.initModel();

        mDataSource = new LocationDataSource();
    }

    /**
     * Requests the full city list grouped by initial letter. The Disposable returned by the data
     * source is added to the shared container, so it is disposed if the presenter is destroyed
     * before the response arrives.
     */
    @Override
    public void getCityByLetterGroup() {

        mCompositeDisposable.add(mDataSource.getCityByLetterGroup(new CommonCallback<CityByLetterGroupResponseEntity>() {
            @Override
            public void onSuccess(CityByLetterGroupResponseEntity entity) {

                // Guards only against a view that was passed in as null; since mView is final, it
                // cannot turn null after construction.
                if (mView == null) {
                    return;
                }

                // Fresh lists are made for each response, so a repeated request never appends to
                // an earlier result. convertData fills both lists in place; if the response or its
                // data is null, they stay empty and the view still receives two empty lists.
                ArrayList<LetterEntity> letters = new ArrayList<>();
                ArrayList<LocationEntity> locations = new ArrayList<>();
                convertData(entity, letters, locations);

                mView.onGetCityByLetterGroupSuccess(letters, locations);
            }

            @Override
            public void onError(String message) {

                if (mView == null) {
                    return;
                }

                // Uses error code 1, the same code as the area and search requests, so the view
                // cannot tell from the code alone which of the three requests failed.
                mView.onError(1, message);
            }
        }));
    }

    /**
     * cityName is passed to the data source unchanged, with no null or empty check here, and the
     * response entity goes to the view without conversion.
     */
    @Override
    public void getAreaByCityName(String cityName) {

        mCompositeDisposable.add(mDataSource.getAreaByCityName(cityName, new CommonCallback<AreaByCityResponseEntity>() {
            @Override
            public void onSuccess(AreaByCityResponseEntity entity) {

                if (mView == null) {
                    return;
                }

                mView.onGetAreaByCityNameSuccess(entity);
            }

            @Override
            public void onError(String message) {

                if (mView == null) {
                    return;
                }

                mView.onError(1, message);
            }
        }));
    }

    /**
     * keywords is forwarded as given, with no trimming or empty check here, and the raw search
     * response is passed to the view.
     */
    @Override
    public void searchCity(String keywords) {

        mCompositeDisposable.add(mDataSource.searchCity(keywords, new CommonCallback<CitySearchResponseEntity>() {
            @Override
            public void onSuccess(CitySearchResponseEntity entity) {

                if (mView == null) {
                    return;
                }

                mView.onSearchCitySuccess(entity);

            }

            @Override
            public void onError(String message) {

                if (mView == null) {
                    return;
                }

                mView.onError(1, message);
            }
        }));
    }

    /**
     * Flattens the per-letter groups of the response into two parallel outputs. locations holds,
     * in A to Z order, a header entry for each non-empty letter followed by that letter's cities.
     * letters holds one LetterEntity per header, carrying that header's position in locations.
     * Example: A with 2 cities, B empty and C with 1 city gives letters (0, "A") and (3, "C"); in
     * locations, header A is at 0, its cities at 1 and 2, header C at 3 and its city at 4.
     */
    private void convertData(CityByLetterGroupResponseEntity entity, ArrayList<LetterEntity> letters, ArrayList<LocationEntity> locations ) {

        // A null response or null data leaves both lists exactly as the caller passed them, which
        // for getCityByLetterGroup means empty.
        if (entity == null || entity.data == null) {
            return;
        }

        // index is incremented once after every add to locations, so with the empty lists passed
        // by getCityByLetterGroup it always equals the position the next entry will take. This is
        // what lets each LetterEntity point at its header. Adding an entry to locations without
        // index++ would shift every later position.
        int index = 0;
        String letter;
        CityByLetterEntity data = entity.data;

        // Every letter uses this same block: skip the group when it is null or empty, otherwise
        // record the letter, add a header, then add the cities. The blocks run in alphabetical
        // order, and that order becomes the order of both output lists.
        if (data.A != null && !data.A.isEmpty()) {
            letter = "A";
            // The letter entry takes index before it is incremented, so it holds the position of
            // the header added on the next line.
            letters.add(new LetterEntity(index, letter));
            // A header entry has a null id, the letter as its text and the flag true; city entries
            // below pass a real id and false instead.
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            // Cities keep the order they have in the response group. None are sorted, filtered or
            // de-duplicated here, so a city listed under two letters appears twice.
            for (CityEntity location : data.A) {
                // Each city entry takes the city's id and regionName, with its own position in
                // locations as its index.
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        // Same pattern for B. Its header position is the count of all entries already added, for
        // example 3 when A held two cities.
        if (data.B != null && !data.B.isEmpty()) {
            letter = "B";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.B) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        if (data.C != null && !data.C.isEmpty()) {
            letter = "C";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.C) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        if (data.D != null && !data.D.isEmpty()) {
            letter = "D";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.D) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        if (data.E != null && !data.E.isEmpty()) {
            letter = "E";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.E) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        if (data.F != null && !data.F.isEmpty()) {
            letter = "F";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.F) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        if (data.G != null && !data.G.isEmpty()) {
            letter = "G";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.G) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        if (data.H != null && !data.H.isEmpty()) {
            letter = "H";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.H) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        if (data.I != null && !data.I.isEmpty()) {
            letter = "I";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.I) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        if (data.J != null && !data.J.isEmpty()) {
            letter = "J";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.J) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        if (data.K != null && !data.K.isEmpty()) {
            letter = "K";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.K) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        if (data.L != null && !data.L.isEmpty()) {
            letter = "L";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.L) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        if (data.M != null && !data.M.isEmpty()) {
            letter = "M";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.M) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        if (data.N != null && !data.N.isEmpty()) {
            letter = "N";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.N) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        if (data.O != null && !data.O.isEmpty()) {
            letter = "O";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.O) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        if (data.P != null && !data.P.isEmpty()) {
            letter = "P";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.P) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        if (data.Q != null && !data.Q.isEmpty()) {
            letter = "Q";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.Q) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        if (data.R != null && !data.R.isEmpty()) {
            letter = "R";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.R) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        if (data.S != null && !data.S.isEmpty()) {
            letter = "S";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.S) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        if (data.T != null && !data.T.isEmpty()) {
            letter = "T";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.T) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        if (data.U != null && !data.U.isEmpty()) {
            letter = "U";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.U) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        if (data.V != null && !data.V.isEmpty()) {
            letter = "V";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.V) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        if (data.W != null && !data.W.isEmpty()) {
            letter = "W";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.W) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        if (data.X != null && !data.X.isEmpty()) {
            letter = "X";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.X) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        if (data.Y != null && !data.Y.isEmpty()) {
            letter = "Y";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.Y) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }

        // Z is the last group, so after this block index equals the total number of entries in
        // locations, and letters holds one entry per non-empty group, at most 26.
        if (data.Z != null && !data.Z.isEmpty()) {
            letter = "Z";
            letters.add(new LetterEntity(index, letter));
            locations.add(new LocationEntity(null, index, letter, true));
            index++;
            for (CityEntity location : data.Z) {
                locations.add(new LocationEntity(location.id, index, location.regionName, false));
                index++;
            }
        }
    }

    /**
     * After the superclass teardown, clear disposes every request Disposable still held. Unlike
     * dispose, clear leaves the container usable, so requests made afterwards are still tracked.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        mCompositeDisposable.clear();
    }
}
