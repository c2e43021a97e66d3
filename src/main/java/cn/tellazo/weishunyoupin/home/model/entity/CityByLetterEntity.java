/*
 * Groups cities by initial letter, with one list field for each letter from A to Z, so a parser
 * matching keys to field names fills each list from the key of the same letter. A letter missing
 * from the data leaves its field null, so code reading these lists must check each one before use.
 */
package cn.tellazo.weishunyoupin.home.model.entity;

import java.util.ArrayList;

public class CityByLetterEntity {
    public ArrayList<CityEntity> A;
    public ArrayList<CityEntity> B;
    public ArrayList<CityEntity> C;
    public ArrayList<CityEntity> D;
    public ArrayList<CityEntity> E;
    public ArrayList<CityEntity> F;
    public ArrayList<CityEntity> G;
    public ArrayList<CityEntity> H;
    public ArrayList<CityEntity> I;
    public ArrayList<CityEntity> J;
    public ArrayList<CityEntity> K;
    public ArrayList<CityEntity> L;
    public ArrayList<CityEntity> M;
    public ArrayList<CityEntity> N;
    public ArrayList<CityEntity> O;
    public ArrayList<CityEntity> P;
    public ArrayList<CityEntity> Q;
    public ArrayList<CityEntity> R;
    public ArrayList<CityEntity> S;
    public ArrayList<CityEntity> T;
    public ArrayList<CityEntity> U;
    public ArrayList<CityEntity> V;
    public ArrayList<CityEntity> W;
    public ArrayList<CityEntity> X;
    public ArrayList<CityEntity> Y;
    public ArrayList<CityEntity> Z;
}
