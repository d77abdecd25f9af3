/*
 * Loads all symbols once from the shared DataRepository in onCreate and hands the in-memory list
 * to SymbolAdapter. The click listener indexes that same list to pick the text for the toast.
 */
package com.zenmefen.physics.formula.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SymbolAdapter;

import com.zenmefen.physics.formula.R;
import com.zenmefen.physics.formula.utils.DataRepository;
import com.zenmefen.physics.formula.utils.Symbol;

import java.util.List;

/**
 * Lists the physics symbols by name; a tap shows that row's symbol in a short message.
 */
public class Physics_symbols extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView recyclerView;
    DataRepository dataManager;
    List<Symbol> symbols;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physics_symbols);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.physics_symbols));
        // Up closes this screen and returns to whatever opened it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dataManager = DataRepository.getInstance(getApplicationContext());
        // The read happens between open and close; after that the adapter and the listener work
        // only from the returned list.
        dataManager.open();
        symbols = dataManager.getSymbols();
        dataManager.close();

        recyclerView = findViewById(R.id.recycler_symbols);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new SymbolAdapter(this, symbols, new SymbolAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes symbols, the same list given to the adapter, so the toast text
                // comes from the tapped row's entry.
                Toast.makeText(Physics_symbols.this, symbols.get(position).getSymbol(), Toast.LENGTH_SHORT).show();
            }
        }));
    }
}
