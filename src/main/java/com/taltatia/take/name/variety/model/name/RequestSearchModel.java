/*
 * Mutable request object for a name search, with a getter and setter pair per field and no
 * validation. Primitive fields start at 0 and reference fields at null, so an unset gender, birth
 * or lot reads as 0 and an unset surname, tone, element or pins reads as null.
 */
package com.taltatia.take.name.variety.model.name;

public class RequestSearchModel {
    private String surname,fixed;
    private int gender;
    private long birth;
    private int emotion;
    private int animal;
    private int sift;
    /**
     * Integer arrays rather than int arrays, so single entries may be null. setTone, setElement
     * and setPins store the caller's array itself, so later changes to that array show through
     * here.
     */
    private Integer[] tone;
    private int lot;
    private Integer[] element;
    private int moral;
    private String[] pins;

    public String[] getPins() {
        return pins;
    }

    public void setPins(String[] pins) {
        this.pins = pins;
    }

    public int getMoral() {
        return moral;
    }

    public void setMoral(int moral) {
        this.moral = moral;
    }

    public int getAnimal() {
        return animal;
    }

    public void setAnimal(int animal) {
        this.animal = animal;
    }

    public int getSift() {
        return sift;
    }

    public void setSift(int sift) {
        this.sift = sift;
    }

    public String getFixed() {
        return fixed;
    }

    public void setFixed(String fixed) {
        this.fixed = fixed;
    }

    public Integer[] getTone() {
        return tone;
    }

    public void setTone(Integer[] tone) {
        this.tone = tone;
    }

    public int getLot() {
        return lot;
    }

    public void setLot(int lot) {
        this.lot = lot;
    }

    public Integer[] getElement() {
        return element;
    }

    public void setElement(Integer[] element) {
        this.element = element;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getBirth() {
        return birth;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public int getEmotion() {
        return emotion;
    }

    public void setEmotion(int emotion) {
        this.emotion = emotion;
    }
}
