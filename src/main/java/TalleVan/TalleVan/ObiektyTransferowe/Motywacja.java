/*
 * Mutable bean for one motivation: an id, a category, an image name, a sound name and a text. With
 * only the default constructor, every value is filled through setters; the id starts at 0 and the
 * strings at null.
 */
package TalleVan.TalleVan.ObiektyTransferowe;

public class Motywacja
{	
	private int id = 0;
    private String kategoria=null;
	private String nazwaObrazka = null;
	private String nazwaDzwieku = null;
	private String tekst = null;




	public String getNazwaObrazka() {
		return nazwaObrazka;
	}
	public void setNazwaObrazka(String nazwaObrazka) {
		this.nazwaObrazka = nazwaObrazka;
	}
	public String getKategoria() {
		return kategoria;
	}
	public void setKategoria(String kategoria) {
		this.kategoria = kategoria;
	}
	public String getNazwaDzwieku() {
		return nazwaDzwieku;
	}
	public void setNazwaDzwieku(String nazwaDzwieku) {
		this.nazwaDzwieku = nazwaDzwieku;
	}
	public String getTekst() {
		return tekst;
	}
	public void setTekst(String tekst) {
		this.tekst = tekst;
	}
    public int getId(){return id;}
    public void setId(int id){this.id = id;}
}
