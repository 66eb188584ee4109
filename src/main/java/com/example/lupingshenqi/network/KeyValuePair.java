/*
 * Mutable pair with public fields; the no-argument constructor leaves both first and second null.
 */
package com.example.lupingshenqi.network;

public class KeyValuePair<K extends Object , V extends Object>{	
	
	public K first;
	public V second;
	
	public KeyValuePair(){}
	public KeyValuePair(K key, V value){
		this.first =key;
		this.second = value;
	}
}
