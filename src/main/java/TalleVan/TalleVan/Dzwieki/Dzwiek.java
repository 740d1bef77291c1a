/*
 * Pairs a sound name from ZarzadcaDzwiekow's enum with the ID that SoundPool.load returned, both
 * fixed at construction.
 */
package TalleVan.TalleVan.Dzwieki;

import TalleVan.TalleVan.Dzwieki.ZarzadcaDzwiekow.NazwaDzwieku;

public class Dzwiek {

	private NazwaDzwieku _nazwaDzwieku = null;
	private int _ID;
	
	public int getID(){
		return _ID;
	}
	
	public NazwaDzwieku getNazwaDzwieku() {
		return _nazwaDzwieku;
	}
	
	public Dzwiek(NazwaDzwieku nazwa, int ID){
		_nazwaDzwieku = nazwa;
		_ID = ID;
	}
}
